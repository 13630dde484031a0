/*
 * Feeds the collection list placeholder data built from MyDeliveryTo. Refresh and load-more both
 * call getData, which refills one shared list with twelve empty items and passes it to
 * setRecycleList after a 200 ms delay.
 */
package com.fenrinex.university.recruit.personal.presenter;

import android.os.Handler;

import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.domain.recruit.MyDeliveryTo;

import java.util.ArrayList;
import java.util.List;

public class RecruitCollectionPresenter extends BasePresenter {

    private List<MyDeliveryTo> list = new ArrayList<>();


    public RecruitCollectionPresenter(BaseActivity activity) {
        initContext(activity);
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

        // Clearing first means load-more never grows the list beyond twelve entries.
        list.clear();
        for (int i = 0; i < 12; i++) {
            MyDeliveryTo myDeliveryTo = new MyDeliveryTo();
            list.add(myDeliveryTo);
            // Twelve callbacks are posted, one per pass, and each hands over the same complete
            // list. Creating the Handler requires a Looper on the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRecycleList(list);
                }
            }, 200);
        }
    }
}
