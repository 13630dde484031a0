/*
 * Lists the courses of one category key with pull-to-refresh and opens the player for a tapped
 * course. The key is kept in the arguments bundle so it survives re-creation. Both onCreateView
 * and setUserVisibleHint call loadData, and the later of the two passes the gate. It builds the
 * presenter, hooks it and the adapter to the list, then requests the first page. Tapped rows are
 * handled in recycleItemClick.
 */
package com.fenrinex.university.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.home.adapter.RelateClassAdapter;
import com.fenrinex.university.home.presenter.PetObligatoryPresenter;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.domain.main.CourseTo;

@SuppressLint("ValidFragment")
public class PetObligatoryFragment extends BaseFragment{
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    Unbinder unbinder;

    private String key;
    /**
     * Both must be true for loadData to proceed, and both are cleared there, so one view loads
     * once. A re-created view needs another visible hint before it loads.
     */
    private boolean isViewCreate,isUiVisible;
    private PetObligatoryPresenter presenter;

    public PetObligatoryFragment() {
    }

    public PetObligatoryFragment(String categoryKey){
        this.key = categoryKey;
        Bundle args = new Bundle();
        args.putString("key", categoryKey);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that Android re-creates gets its arguments back, not its fields.
        if (getArguments() != null) {
            key = getArguments().getString("key");
        }
        View view = View.inflate(container.getContext(), R.layout.common_fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, view);
        isViewCreate = true;
        loadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData(){
        if (isViewCreate && isUiVisible) {
            isUiVisible = false;
            isViewCreate = false;
            presenter = new PetObligatoryPresenter(this);
            setRecycleView(new RelateClassAdapter(getActivity()),recyclerView,presenter,true,true);
            // The key read back from the arguments is sent here. With the no-argument constructor
            // and no arguments it is null.
            presenter.getData( key);
        }
    }

    @Override
    public void recycleItemClick(View v, int position, Object data) {
        CourseTo mode = (CourseTo) data;
        Intent intent = new Intent(getActivity(), PolyvPlayerActivity.class);
        // Concatenating with an empty string turns the numeric id into the string extra the player
        // reads as courseId.
        intent.putExtra("courseId",""+mode.getCourseId());
        startActivity(intent);
        goToAnimation(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding from onCreateView; a second unbind of the same binding throws.
        unbinder.unbind();
    }
}
