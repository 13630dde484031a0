/*
 * Shows the coupons passed in the launching intent under "mode" as a single-choice list and
 * returns the chosen coupon's id to the caller. Tapping a row clears the flag on every coupon,
 * sets it on the tapped one and stores that coupon's received id. Confirm puts the id in
 * "couponIds" and finishes with result code 11.
 */
package com.fenrinex.university.pet;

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
import com.fenrinex.university.pet.adapter.PetSelectCouponAdapter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.view.RecycleViewHeadView;
import com.welrara.applibrary.domain.pet.PetOrderTo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券
 *
 **/

public class PetSelectCouponActivity extends BaseActivity {

  @BindView(R.id.recycler_view) LRecyclerView recyclerView;
  PetSelectCouponAdapter adapter;
  /**
   * initView replaces this with the list from the intent extra, so the empty list is only a
   * placeholder until then.
   */
  List<PetOrderTo.PetOrderToDetail.CouponEntity> modeList = new ArrayList<>();
  /**
   * Stays 0, the int default, if the user confirms without tapping any coupon.
   */
  private int couponId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_coupon);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    setTitleName("选择优惠券");
    // Unchecked cast: the extra must be a serializable List of CouponEntity.
    modeList = (List<PetOrderTo.PetOrderToDetail.CouponEntity>) getIntent().getSerializableExtra("mode");
    adapter = new PetSelectCouponAdapter(this);
    adapter.setSelectListener(position -> {
      // Clearing every flag before setting one keeps at most one coupon marked. For example,
      // tapping row 2 after row 0 leaves only row 2 set.
      for (int i = 0; i < modeList.size(); i++) {
        modeList.get(i).setClick(false);
      }
      modeList.get(position).setClick(true);
      couponId = modeList.get(position).getCouponReceivedId();
      adapter.notifyDataSetChanged();
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(PetSelectCouponActivity.this));
    recyclerView.setRefreshHeader(new RecycleViewHeadView(appContext));
    // The LRecyclerView gets the wrapping adapter, but item updates still go through the inner
    // adapter's notifyDataSetChanged.
    LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
    recyclerView.setAdapter(lRecyclerViewAdapter);
    // Pull-to-refresh and load-more are both off; the whole list comes from the intent, and there
    // is no refresh or paging.
    recyclerView.setLoadMoreEnabled(false);
    recyclerView.setPullRefreshEnabled(false);
    recyclerView.setLoadingMoreProgressStyle(22);
    recyclerView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
    adapter.setList(modeList);
    adapter.notifyDataSetChanged();
  }

  @OnClick(R.id.confirm) public void onViewClicked(View view) {
    int i = view.getId();
    if (i == R.id.confirm) {
      Intent intent = new Intent();
      intent.putExtra("couponIds", couponId);
      // The caller reads the id from the "couponIds" extra of a result with code 11.
      setResult(11, intent);
      finish();
      goToAnimation(2);
    }
  }
}
