/*
 * Supplies a fragment-hosted interview list with placeholder data. Refresh and load-more both call
 * getData, which refills one shared list with four empty MyInterviewTo items and passes it to
 * setRecycleList after 200 ms.
 */
package com.fenrinex.university.recruit.personal.presenter;

import android.os.Handler;

import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.domain.recruit.MyInterviewTo;

import java.util.ArrayList;
import java.util.List;

public class MyInterviewPresenter extends BasePresenter {

    private List<MyInterviewTo> list = new ArrayList<>();

    public MyInterviewPresenter(BaseFragment fragment) {
        initContext(fragment);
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

    public void getData() {
        // Clearing first keeps the list at exactly four items however often refresh or load-more
        // fire.
        list.clear();
        for (int i = 0; i < 4; i++) {
            MyInterviewTo myInterviewTo = new MyInterviewTo();
            list.add(myInterviewTo);
            // Four delayed callbacks are posted, one per pass, and each delivers the same list.
            // The Handler uses the calling thread's Looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRecycleList(list);
                }
            }, 200);
        }
    }


}
