/*
 * Shows a search box and a result list. On each text change the box's text goes to
 * SearchPresenter.search, and setRecycleView links the list to the adapter and presenter. Tapping
 * a result opens the player for that course, and the back button closes the screen. Binding must
 * happen in onCreate before setSearch, because setSearch attaches its watcher to the bound
 * etSearch field.
 */
package com.fenrinex.university.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.home.adapter.SearchAdapter;
import com.fenrinex.university.home.presenter.SearchPresenter;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.main.CourseTo;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    private SearchPresenter presenter;
    private SearchAdapter adapter;
    private List<CourseTo> courseList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must come after setContentView so the ids can be found, and before setSearch, which uses
        // etSearch.
        ButterKnife.bind(this);

        setTitleName("搜索");

        // The presenter and adapter are built before setSearch, so the very first text change
        // already has a presenter to call.
        presenter = new SearchPresenter(this);
        adapter = new SearchAdapter(this);
        setSearch();

        // Hands the adapter, list and presenter to the base class; the two true flags take their
        // meaning from there.
        setRecycleView(adapter,recyclerView,presenter,true,true);

    }

    @Override
    public void recycleItemClick(View v, int position, Object o) {
        // The cast assumes every item passed back here is a CourseTo; any other type throws
        // ClassCastException.
        CourseTo courseTo = (CourseTo) o;
        Intent intent = new Intent(this, PolyvPlayerActivity.class);
        // The id is concatenated into a string, so course id 42 travels as the String extra "42",
        // not as an int.
        intent.putExtra("courseId",""+courseTo.getCourseId());
        startActivity(intent);
        goToAnimation(1);
    }

    private void setSearch(){
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A query goes out on every keystroke. Clearing the box clears the results.
                presenter.search(etSearch.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back id is handled; a click on any other view falls through the switch and does
        // nothing.
        switch (view.getId()){
            case R.id.back:
                finish();
                goToAnimation(2);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void setSeriesLayout() {

    }
}
