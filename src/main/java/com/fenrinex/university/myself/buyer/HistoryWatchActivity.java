/*
 * Shows watch history. onCreate wires a history presenter and adapter into the recycler view
 * through the base class and starts the load. Row taps arrive in recycleItemClick, which opens the
 * player at the tapped entry.
 */
package com.fenrinex.university.myself.buyer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.history.adapter.HistoryAdapter;
import com.fenrinex.university.history.presenter.HistoryPresenter;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.HistoryTo;

public class HistoryWatchActivity extends BaseActivity {

    HistoryAdapter adapter;

    HistoryPresenter presenter;

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        setTitleName("观看历史");
        presenter = new HistoryPresenter(this);
        adapter = new HistoryAdapter(this);
        // Unlike the followed-shops screen, both boolean flags here are true.
        setRecycleView(adapter,recyclerView,presenter,true,true);
        presenter.getHistory();
    }

    /**
     * Row taps arrive with the row's data as obj, which is cast to HistoryTo, so any other type
     * throws ClassCastException.
     */
    @Override
    public void recycleItemClick(View view, int position, Object obj) {
        final HistoryTo to = (HistoryTo) obj;
        // When isDelCourseItem() returns true, the tap is ignored and no screen opens.
        if (!to.isDelCourseItem()){
            // The player receives the entry's course id, course item id and learning progress
            // under the keys courseId, courseItemId and learnProgress.
            Intent intent = new Intent(this, PolyvPlayerActivity.class);
            intent.putExtra("courseId", to.getCourseId());
            intent.putExtra("courseItemId", to.getCourseItemId());
            intent.putExtra("learnProgress",to.getLearnProgress());
            startActivity(intent);
            goToAnimation(1);
        }
    }
}
