/*
 * Lists jobs in a recycler view that JobManagementPresenter feeds through JobManagementAdapter,
 * under two tabs for recruiting and stopped jobs. initView builds the presenter, the adapter and
 * the swipe listener, wires them through setRecycleView and loads the list once. A delete callback
 * from the adapter reloads the list. Switching tabs recolours the labels, swaps which underline is
 * visible and adds or removes the swipe listener, while isStop records which tab is active.
 */
package com.fenrinex.university.recruit.business;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.buyer.SwipeItemLayout;
import com.fenrinex.university.recruit.business.adapter.JobManagementAdapter;
import com.fenrinex.university.recruit.business.presenter.JobManagementPresenter;
import com.welrara.applibrary.base.BaseActivity;

public class JobManagementActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.recruitment)
    TextView recruitment;
    @BindView(R.id.recruitment_lian)
    View recruitmentLian;
    @BindView(R.id.stop_recruit)
    TextView stopRecruit;
    @BindView(R.id.stop_recruitment_lian)
    View stopRecruitmentLian;
    /**
     * Starts false, matching the recruiting tab. The tab handlers act only when this flag changes,
     * which keeps the swipe listener from being added twice.
     */
    private boolean isStop;    //是否处于停止招聘标签
    private JobManagementPresenter presenter;
    private JobManagementAdapter adapter;
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_manage);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Created once in initView and reused, so removeOnItemTouchListener removes the same instance
     * that was added.
     */
    private SwipeItemLayout.OnSwipeItemTouchListener listener;

    private void initView() {
        setTitleName("职位管理");
        presenter = new JobManagementPresenter(this);
        adapter = new JobManagementAdapter(this);
        listener = new SwipeItemLayout.OnSwipeItemTouchListener(this);
        adapter.setDeleteListener(new JobManagementAdapter.DeleteListener() {
            @Override
            public void delete(String data) {
                // A delete reloads the whole list from the presenter instead of removing the row
                // locally.
                presenter.getData();
                Log.i("222222222", "onBindViewHolder: ");
                showMessage("2222");
            }

            @Override
            public void toDetail(String data) {

            }
        });

        // Called before the first getData, so the adapter and presenter are attached to the list
        // when loading starts.
        setRecycleView(adapter, recyclerView, presenter, true, true);
        presenter.getData();
    }

    @OnClick({R.id.recruitment, R.id.stop_recruit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruitment:
                // Runs only when switching away from the stopped tab; tapping the tab that is
                // already active leaves the UI unchanged.
                if (isStop) {
                    isStop = false;
                    recruitment.setTextColor(getResources().getColor(R.color.app_color));
                    stopRecruit.setTextColor(getResources().getColor(R.color.black_3));
                    recruitmentLian.setVisibility(View.VISIBLE);
                    stopRecruitmentLian.setVisibility(View.GONE);
                    // Turns off item swiping on the recruiting tab, and notifyDataSetChanged
                    // rebinds every row.
                    recyclerView.removeOnItemTouchListener(listener);
                    adapter.notifyDataSetChanged();
                }
                type = 1;
                break;
            case R.id.stop_recruit:
                if (!isStop) {
                    isStop = true;
                    stopRecruit.setTextColor(getResources().getColor(R.color.app_color));
                    recruitment.setTextColor(getResources().getColor(R.color.black_3));
                    stopRecruitmentLian.setVisibility(View.VISIBLE);
                    recruitmentLian.setVisibility(View.GONE);
                    // Swipe handling is active only while the stopped tab is shown.
                    recyclerView.addOnItemTouchListener(listener);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
