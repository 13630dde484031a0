/*
 * Feeds a fragment's list with four empty HomeResumeTo items. They go to the base presenter's
 * setRecycleList from a Handler after 200 ms. Refresh and load-more each run the base hook and
 * then getData. getData clears the list first, so both show the same four items instead of growing
 * the list.
 */
package com.fenrinex.university.recruit.business.presenter;

import android.os.Handler;

import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.domain.recruit.HomeResumeTo;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter {
    private List<HomeResumeTo> list = new ArrayList<>();

    public HomePresenter(BaseFragment context) {
        initContext(context);
    }

    public void getData() {
        // Clearing first keeps the list at four items however often refresh or load-more fire.
        list.clear();
        for (int i=0;i<4;i++){
           HomeResumeTo data = new HomeResumeTo();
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
