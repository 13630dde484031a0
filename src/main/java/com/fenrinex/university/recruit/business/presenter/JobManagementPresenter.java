/*
 * Feeds an activity's list with four empty RecruitJobTo items. They go to the base presenter's
 * setRecycleList from a Handler after 200 ms. Refresh and load-more each run the base hook and
 * then getData. getData clears the list first, so both show the same four items.
 */
package com.fenrinex.university.recruit.business.presenter;

import android.os.Handler;

import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.domain.recruit.RecruitJobTo;

import java.util.ArrayList;
import java.util.List;

public class JobManagementPresenter extends BasePresenter {

    private List<RecruitJobTo> list = new ArrayList<>();

    public JobManagementPresenter(BaseActivity context) {
        initContext(context);
    }

    public void getData() {
        // Clearing first keeps the list at four items on repeated calls.
        list.clear();
        for (int i = 0; i < 4; i++) {
            RecruitJobTo data = new RecruitJobTo();
            list.add(data);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    setRecycleList(list);
                }
            }, 200);
        }
    }


    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getData();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getData();
    }
}
