/*
 * Lists the coupons handed over by OrderActivity, lets the user mark one, and returns its received
 * id as the result. The list object is shared by the activity and the adapter, so the tap handler
 * changes select flags on the entries and a refresh redraws the rows. The confirm button sends
 * whatever id was last tapped.
 */
package com.fenrinex.university.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.fenrinex.university.R;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.view.RecycleViewHeadView;
import com.welrara.applibrary.domain.myself.OrderCouponTo;

import java.util.List;

public class SelectCouponActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    SelectCouponAdapter adapter;
    /**
     * Same list object the adapter shows after setList, so flag changes made here appear on the
     * next refresh.
     */
    List<OrderCouponTo> modeList;

    /**
     * Null until a row is tapped; confirming without a tap returns null.
     */
    private String couponId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The course's coupons, as OrderActivity passes them.
        modeList = (List<OrderCouponTo>) getIntent().getSerializableExtra("mode");

        setTitleName("选择代金券");
        adapter = new SelectCouponAdapter(this);
        // The adapter reports row taps by position, and that position indexes modeList directly.
        adapter.setSelectListener(new SelectCouponAdapter.selectListener() {
            @Override
            public void select(int position) {
                // Each pass clears one entry and re-marks the tapped one, so after the loop only
                // that entry is selected and couponId holds its id.
                for (int i = 0; i < modeList.size(); i++) {
                    modeList.get(i).setSelect(false);
                    modeList.get(position).setSelect(true);
                    couponId = modeList.get(position).getCouponReceivedId();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshHeader(new RecycleViewHeadView(appContext));
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(recyclerViewAdapter);
        // The list is fixed, so load-more and pull-to-refresh stay off.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);

        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
        adapter.setList(modeList);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm: {
                Intent intent = new Intent();
                intent.putExtra("couponIds", couponId);
                // The result is sent with code 101, the code OrderActivity accepts, before the screen closes.
                setResult(101, intent);
                finish();
                goToAnimation(2);
            }
            break;
        }
    }
}
