/*
 * Shows the list of followed shops. The activity builds a presenter and an adapter, wires the
 * adapter's row callbacks, attaches both to the recycler view through the base class, and then
 * asks the presenter for data. Row actions come back through the listener: delete goes to the
 * presenter, and toDetail opens the shop detail screen.
 */
package com.fenrinex.university.myself.buyer;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.buyer.adapter.FollowShopAdapter;
import com.fenrinex.university.myself.buyer.presenter.FollowShopPresenter;
import com.fenrinex.university.pet.ShopDetailActivity;
import com.welrara.applibrary.base.BaseActivity;

public class FollowShopActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    private FollowShopPresenter presenter;
    private FollowShopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycle_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        setTitleName("我的关注");
        presenter = new FollowShopPresenter(this);
        adapter = new FollowShopAdapter(this);
        // The listener is set before the list is attached and loaded, so rows from the first load
        // already report through it.
        adapter.setDeleteListener(new FollowShopAdapter.DeleteListener() {
            @Override
            public void delete(String targetId) {
                // The target id from the row is passed unchanged to the presenter's delete
                // request.
                presenter.delectShopFollow(targetId);
            }

            @Override
            public void toDetail(String shopId) {
                Intent intent = new Intent(FollowShopActivity.this,ShopDetailActivity.class);
                // The detail screen receives the shop id under the extra key "shopId".
                intent.putExtra("shopId",shopId);
                startActivity(intent);
                goToAnimation(1);
            }
        });
        setRecycleView(adapter,recyclerView,presenter,false,false);
        // Row touches on the list also pass through this SwipeItemLayout touch listener.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // Loading starts only after the adapter, presenter and recycler view are wired, so results
        // have somewhere to go.
        presenter.getShopFollow();
    }

}
