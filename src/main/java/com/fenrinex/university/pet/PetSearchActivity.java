/*
 * Runs a live search for pets and shops. Each text change that leaves non-empty text in the search
 * box is sent to a SearchPetPresenter, and clearing the box hides both result sections. Results
 * come back through loadDataSuccess, which stores them in mode and rebuilds two grids, one row per
 * pet category and one per shop; tapping a row opens a detail screen. The back button finishes the
 * activity.
 */
package com.fenrinex.university.pet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemPetBinding;
import com.fenrinex.university.databinding.ItemShopBinding;
import com.fenrinex.university.pet.presenter.SearchPetPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.pet.PetAndShopTo;

/**
 * 宠物搜索
 *
 **/

public class PetSearchActivity extends BaseActivity {

  @BindView(R.id.pet_grid) GridLayout petGrid;
  @BindView(R.id.pet_layout) LinearLayout petLayout;
  @BindView(R.id.shop_layout) LinearLayout shopLayout;
  @BindView(R.id.shop_grid) GridLayout shopGrid;
  @BindView(R.id.et_search) EditText etSearch;
  /**
   * Created in initView with this activity. It must exist before the first text change, which is
   * why initView runs after binding in onCreate.
   */
  private SearchPetPresenter presenter;
  /**
   * Latest search result. Row click handlers read this field at tap time, not when the row was
   * built.
   */
  private PetAndShopTo mode;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pet_search);
    // Must come after setContentView, because binding looks views up in the content that was just
    // set.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    presenter = new SearchPetPresenter(this);
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the box itself rather than s; both hold the same text here. A search is issued for
        // every change, so typing five letters issues five searches.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
          presenter.search(etSearch.getText().toString());
        } else {
          shopLayout.setVisibility(View.GONE);
          petLayout.setVisibility(View.GONE);
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override public void loadDataSuccess(Object object) {
    // An object of any type other than PetAndShopTo throws ClassCastException here.
    mode = (PetAndShopTo) object;
    setPetGridLayout();
    setShopGridLayout();
  }

  private void setPetGridLayout() {
    // An empty category list only hides the section. The old rows stay in the grid until a later
    // non-empty result clears it.
    if (mode.getCommodityCategoryList().size() == 0) {
      petLayout.setVisibility(View.GONE);
      return;
    }
    petGrid.removeAllViews();
    petLayout.setVisibility(View.VISIBLE);
    for (int i = 0; i < mode.getCommodityCategoryList().size(); i++) {
      View view = View.inflate(appContext, R.layout.item_pet, null);
      ItemPetBinding binding = DataBindingUtil.bind(view);
      displayImage(binding.image, mode.getCommodityCategoryList().get(i).getImage());
      binding.petName.setText(mode.getCommodityCategoryList().get(i).getCommodityCategoryName());
      GridLayout.LayoutParams params = new GridLayout.LayoutParams();
      // Copied to a final local so the lambda can capture this row's index.
      final int position = i;
      binding.parent.setOnClickListener(view1 -> {
        Intent intent = new Intent(appContext, NewestPetActivity.class);
        intent.putExtra("categoryKey", mode.getCommodityCategoryList().get(position).getCommodityCategoryKey());
        intent.putExtra("categoryName", mode.getCommodityCategoryList().get(position).getCommodityCategoryName());
        startActivity(intent);
        goToAnimation(1);
      });
      // Each row is full screen width and one fifth as tall: on a 1080 px wide screen, 1080 × 0.2
      // = 216 px.
      params.width = getScreenWidth();
      params.height = (int) (0.2 * getScreenWidth());
      view.setLayoutParams(params);
      petGrid.addView(view);
    }
  }

  private void setShopGridLayout() {
    if (mode.getShopItfaceResponseModels().size() == 0) {
      shopLayout.setVisibility(View.GONE);
      return;
    }
    shopLayout.setVisibility(View.VISIBLE);
    shopGrid.removeAllViews();
    for (int i = 0; i < mode.getShopItfaceResponseModels().size(); i++) {
      View view = View.inflate(appContext, R.layout.item_shop, null);
      ItemShopBinding binding = DataBindingUtil.bind(view);
      // Shops without a logo show the bundled shop_image resource instead of an empty image.
      if (!TextUtils.isEmpty(mode.getShopItfaceResponseModels().get(i).getLogoImage())) {
        displayImage(binding.image, mode.getShopItfaceResponseModels().get(i).getLogoImage());
      } else {
        Glide.with(this).load(R.mipmap.shop_image).into(binding.image);
      }
      // Makes the rating bar a read-only display of the shop's star count.
      binding.rbBuyer.setCanTouch(false);
      binding.rbBuyer.setSelectedNumber(mode.getShopItfaceResponseModels().get(i).getShopStar());
      binding.address.setText(mode.getShopItfaceResponseModels().get(i).getAddress());
      binding.name.setText(mode.getShopItfaceResponseModels().get(i).getShopName());
      final int position = i;
      binding.parent.setOnClickListener(view1 -> {
        Intent intent = new Intent(PetSearchActivity.this, ShopDetailActivity.class);
        intent.putExtra("shopId", mode.getShopItfaceResponseModels().get(position).getShopId());
        startActivity(intent);
        goToAnimation(1);
      });

      GridLayout.LayoutParams params = new GridLayout.LayoutParams();
      params.width = getScreenWidth();
      // Shop rows are taller than pet rows: on a 1080 px screen, 1080 × 0.2826… ≈ 305.28, which is
      // truncated to 305 px.
      params.height = (int) (0.2826666666666667 * getScreenWidth());
      view.setLayoutParams(params);
      shopGrid.addView(view);
    }
  }

  /**
   * Bound to the back view only; the id check still guards against any other caller.
   */
  @OnClick(R.id.back) public void onViewClicked(View view) {
    int i = view.getId();
    if (i == R.id.back) {
      finish();
      goToAnimation(2);
    }
  }
}
