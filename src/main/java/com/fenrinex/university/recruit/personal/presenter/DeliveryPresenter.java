/*
 * Supplies the delivery list with placeholder data. Refresh and load-more both rerun getData,
 * which refills one shared list with twelve empty MyDeliveryTo items and passes it to the base
 * presenter's setRecycleList after 200 ms.
 */
package com.fenrinex.university.recruit.personal.presenter;

import android.os.Handler;

import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.domain.recruit.MyDeliveryTo;

import java.util.ArrayList;
import java.util.List;

public class DeliveryPresenter extends BasePresenter {

    private List<MyDeliveryTo> list = new ArrayList<>();

    public DeliveryPresenter(BaseActivity activity) {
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

        // Clearing first keeps the list at twelve items no matter how often refresh or load-more
        // fire.
        list.clear();
        for (int i = 0; i < 12; i++) {
            MyDeliveryTo myDeliveryTo = new MyDeliveryTo();
            list.add(myDeliveryTo);
            // One callback is posted per loop pass, so twelve callbacks each pass the same full
            // list. new Handler() binds to the calling thread's Looper, so getData must run on a
            // Looper thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRecycleList(list);
                }
            }, 200);
        }
    }
}
