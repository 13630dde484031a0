/*
 * Shows a seller's goods list with sort and category filters and handles delete, refresh and edit
 * actions from each row. Filter state lives in sortPrice, sortTime and categoryKey, and every list
 * query passes all three to the presenter, so changing one keeps the others. loadDataSuccess
 * stores the category list used by the category popup. canReload takes refresh info and opens the
 * refresh dialog for the row id saved in petId. Inside the category popup, taps change categoryKey
 * and categoryName as they happen, but only its confirm button runs a query.
 */
package com.fenrinex.university.myself.seller;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.DialogSelectTypeBinding;
import com.fenrinex.university.myself.ExchangeActivity;
import com.fenrinex.university.myself.seller.adapter.ShopManageAdapter;
import com.fenrinex.university.myself.seller.presenter.ShopManagePresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.pet.PetCategoryList;
import com.welrara.applibrary.domain.pet.ReloadInfoTo;
import com.welrara.applibrary.domain.pet.ShopGoodsTo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ShopManageActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.iv_category)
    View ivCategory;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_newest)
    TextView tvNewest;
    @BindView(R.id.iv_price)
    View ivPrice;
    @BindView(R.id.parent)
    LinearLayout parent;
    //类列表
    private List<PetCategoryList> typeList;
    /**
     * Sort keys sent with every list query: sortPrice toggles between price and -price, and
     * sortTime between empty and -upTime.
     */
    private String sortPrice = "";
    private String sortTime = "";
    /**
     * Selected category key: null until the popup sets it and empty after reset; either value is
     * passed to the presenter as it is.
     */
    private String categoryKey;
    private String categoryName;
    /**
     * isNewest tracks whether time sorting is on; isUp records which price direction was applied
     * last, so the next price tap applies the other.
     */
    private boolean isNewest;
    private boolean isUp;
    ShopManageAdapter adapter;
    ShopManagePresenter presenter ;
    ReloadInfoTo reloadInfoTo ;
    /**
     * Commodity id saved by reloadShop so that canReload can hand it to the refresh dialog.
     */
    private String petId;
    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState)
    {
        // ButterKnife.bind must follow setContentView, and initView must follow bind because it
        // passes recyclerView to setRecycleView.
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_shop_manager);
        ButterKnife.bind (this);
        initView ();
    }

    @Override
    protected void onResume ()
    {
        // Runs after onCreate as well as on every return to this screen, so the list is requested
        // here in addition to initView, and coming back from ReleasedLiveActivity or
        // ExchangeActivity reloads it with the current filters.
        super.onResume ();
        presenter.getShopGoodList (sortPrice, sortTime, categoryKey);
    }

    private void initView() {
        setTitleName("商品管理");
        // The presenter must exist before the adapter callbacks and setRecycleView use it; getData
        // is called once here and not on resume.
        presenter = new ShopManagePresenter (this);
        adapter = new ShopManageAdapter(this);
        adapter.setShopListener (new ShopManageAdapter.ShopListener ()
        {
            @Override
            public void deleteShop (ShopGoodsTo.RecordsEntity recordsEntity)
            {
                // Delete goes through a confirm dialog, and only that dialog's confirm button
                // calls the presenter.
                dialogdeleteShow (recordsEntity.getCommodityId ());
            }

            @Override
            public void reloadShop (ShopGoodsTo.RecordsEntity recordsEntity)
            {
                // The id goes into a field because canReload, which shows the dialog, receives
                // only the refresh info.
                petId = recordsEntity.getCommodityId ();
                presenter.canReload ();
            }

            @Override
            public void editGood (ShopGoodsTo.RecordsEntity recordsEntity)
            {
                // Editing reuses the release screen, passing the commodity id under the petId
                // extra; the pet_release button opens the same screen without that extra.
                Intent intent = new Intent (ShopManageActivity.this, ReleasedLiveActivity.class);
                intent.putExtra ("petId", recordsEntity.getCommodityId ());
                startActivity (intent);
                goToAnimation (1);
            }
        });
        setRecycleView(adapter,recyclerView,presenter,true,true);
        presenter.getShopGoodList (sortPrice, sortTime, categoryKey);
        presenter.getData ();
    }

    /**
     * Shows the refresh dialog for the petId saved by the last reloadShop, so reloadShop must run
     * first; otherwise petId is still null.
     */
    public void canReload(ReloadInfoTo reloadInfoTo){
        this.reloadInfoTo = reloadInfoTo;
        dialogShow(petId);
    }


    @Override
    public void loadDataSuccess (Object data)
    {
        // Unchecked cast: if data is not a list of PetCategoryList, the failure shows up later as
        // a ClassCastException when onViewClicked reads the first element.
        typeList = (List<PetCategoryList>) data;
    }

    /**
     * The title has three cases from reloadInfoTo. If a refresh is allowed and free refreshes
     * remain, it shows that count (a count of 3 puts 3 in the text). If allowed with none left, it
     * shows 0 plus a per-use coin cost. If not allowed, it asks for a recharge.
     */
    private void dialogShow(String id){
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance (this);
        dialogBuilder.setContentView (R.layout.dialog_reload);
        TextView title = (TextView) dialogBuilder.findViewById(R.id.title);
        if(reloadInfoTo.isAllow ()){
            if(reloadInfoTo.getFreeRefreshNum ()>0){
                title.setText ("您还可以免费顶贴" + reloadInfoTo.getFreeRefreshNum () + "次!，" + "是否顶贴？");
            }else {
                title.setText ("您还可以免费顶贴" + 0 + "次，每次顶贴需要消耗2宠币"+"是否顶贴？");
            }
        }else {
            title.setText("您的宠币不足,请充值!");
        }
        dialogBuilder.show ();
        dialogBuilder.findViewById (R.id.cancel).setOnClickListener (v -> dialogBuilder.dismiss ());
        // When the refresh is allowed, confirm calls the presenter and closes the dialog;
        // otherwise it starts ExchangeActivity and leaves the dialog open.
        dialogBuilder.findViewById (R.id.confirm).setOnClickListener (v -> {
            if (reloadInfoTo.isAllow ())
            {
                presenter.reloadShopGoods (id);
                dialogBuilder.dismiss ();
            } else
            {
                startActivity(new Intent(ShopManageActivity.this,ExchangeActivity.class));
                goToAnimation (1);
            }
        });
    }

    /**
     * Reuses the refresh dialog layout with a delete prompt; the id is captured by the confirm
     * lambda, so each dialog deletes the row it was opened for.
     */
    private void dialogdeleteShow(String id){
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance (this);
        dialogBuilder.setContentView (R.layout.dialog_reload);
        TextView title = (TextView) dialogBuilder.findViewById (R.id.title);
        title.setText ("确认删除？");
        dialogBuilder.show ();
        dialogBuilder.findViewById (R.id.cancel).setOnClickListener (v -> dialogBuilder.dismiss ());
        dialogBuilder.findViewById (R.id.confirm).setOnClickListener (v -> {
            presenter.deleteShopGoods (id);
            dialogBuilder.dismiss ();
        });
    }

    @OnClick({R.id.category, R.id.price, R.id.pet_release, R.id.newest})
    public void onViewClicked(View view) {
        // All four bound ids are handled here; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.category:
                // Ignores the tap until loadDataSuccess has stored a non-empty category list.
                if (typeList == null || typeList.isEmpty()) {
                    break;
                }
                ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_on_red));
                // Only the children of the first top-level category are offered, so the popup's
                // first column shows the second level of the stored tree.
                showType(typeList.get(0).getChildren());
                break;
            case R.id.newest:
                // Each tap flips time sorting between -upTime with the highlight color and empty
                // with the default color; the price and category filters are kept.
                if (isNewest) {
                    tvNewest.setTextColor(Color.parseColor("#494949"));
                    sortTime = "";
                    isNewest = false;
                    presenter.getShopGoodList(sortPrice, sortTime, categoryKey);
                } else {
                    tvNewest.setTextColor(Color.parseColor("#E88765"));
                    sortTime = "-upTime";
                    presenter.getShopGoodList(sortPrice, sortTime, categoryKey);
                    isNewest = true;
                }
                break;
            case R.id.pet_release:
                startActivity (new Intent (this, ReleasedLiveActivity.class));
                goToAnimation (1);
                break;
            case R.id.price:
                // The price label stays highlighted once tapped, and no tap clears price sorting.
                // Starting with isUp false, tap one sends -price with the down arrow, tap two
                // sends price with the up arrow, and tap three sends -price again.
                tvPrice.setTextColor(Color.parseColor("#E88765"));
                if (isUp) {
                    ivPrice.setBackground(getResources().getDrawable(R.mipmap.price_up_arrow));
                    sortPrice = "price";
                    isUp = false;
                    presenter.getShopGoodList(sortPrice, sortTime, categoryKey);
                } else {
                    ivPrice.setBackground(getResources().getDrawable(R.mipmap.price_down_arrow));
                    sortPrice = "-price";
                    isUp = true;
                    presenter.getShopGoodList(sortPrice, sortTime, categoryKey);
                }
                break;
        }
    }
    /**
     * Builds a three-column cascade in a full-screen popup. Tapping an item sets categoryKey and
     * categoryName to it, repaints the highlights, and fills the next column from its children, so
     * the last item tapped at any level is the selection. The values in effect when the popup
     * opens are kept in confirmedKey and confirmedName so the background tap can restore them.
     */
    public void showType(List<PetCategoryList> categoryEntities) {
        View view = ((LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_select_type, null);
        DialogSelectTypeBinding binding = DataBindingUtil.bind(view);
        String confirmedKey = categoryKey;
        String confirmedName = categoryName;
        /**
         * 做一机分类循环
         */
        binding.typeOne.removeAllViews();
        // Each list holds one column's label views so a tap can reset their colors; the lambdas
        // below capture them, so they live as long as the popup's views.
        List<TextView> oneType = new ArrayList<>();
        List<TextView> twoType = new ArrayList<>();
        List<TextView> threeType = new ArrayList<>();
        oneType.clear();
        // Observable.from with no scheduler emits synchronously on subscribe, so the first column
        // is fully built before the popup is shown.
        Observable.from(categoryEntities).subscribe(categoryEntities1 -> {
            View view1 = View.inflate(appContext, R.layout.select_type_item, null);
            TextView type1 = (TextView) view1.findViewById(R.id.name);
            RelativeLayout click1 = (RelativeLayout) view1.findViewById(R.id.click);
            type1.setText(categoryEntities1.getName());
            // The key travels in the click view's tag; reading it back with + "" turns a null key
            // into the text null.
            click1.setTag(categoryEntities1.getCommodityCategoryKey());
            oneType.add(type1);
            binding.typeOne.addView(view1);
            /**
             * 二级分类循环
             */
            click1.setOnClickListener(v -> {
                categoryKey = click1.getTag() + "";
                categoryName = type1.getText().toString();
                // A first-level tap removes the third column's views, resets colors in all three
                // lists and rebuilds the second column; twoType is cleared so labels from the
                // previous parent are dropped.
                binding.typeThree.removeAllViews();
                Observable.from(oneType).subscribe(textView2 -> {
                    textView2.setBackgroundResource(R.drawable.transparent_bg);
                    textView2.setTextColor(Color.parseColor("#494949"));
                });
                Observable.from(twoType).subscribe(textView2 -> {
                    textView2.setBackgroundResource(R.drawable.transparent_bg);
                    textView2.setTextColor(Color.parseColor("#494949"));
                });
                Observable.from(threeType).subscribe(textView2 -> {
                    textView2.setBackgroundResource(R.drawable.transparent_bg);
                    textView2.setTextColor(Color.parseColor("#494949"));
                });
                type1.setBackgroundResource(R.drawable.select_type_item_bg);
                type1.setTextColor(Color.parseColor("#ffffff"));
                binding.typeTow.removeAllViews();
                twoType.clear();
                Observable.from(categoryEntities1.getChildren()).subscribe(categoryEntities2 -> {
                    View view2 = View.inflate(appContext, R.layout.select_type_item, null);
                    TextView type2 = (TextView) view2.findViewById(R.id.name);
                    RelativeLayout click2 = (RelativeLayout) view2.findViewById(R.id.click);
                    type2.setText(categoryEntities2.getName());
                    twoType.add(type2);
                    binding.typeTow.addView(view2);
                    click2.setTag(categoryEntities2.getCommodityCategoryKey());
                    /**
                     * 三级分类循环
                     */
                    click2.setOnClickListener(v1 -> {
                        // A second-level tap rebuilds only the third column; the first column's
                        // highlight stays.
                        categoryKey = click2.getTag() + "";
                        categoryName = type2.getText().toString();
                        Observable.from(twoType).subscribe(textView2 -> {
                            textView2.setBackgroundResource(R.drawable.transparent_bg);
                            textView2.setTextColor(Color.parseColor("#494949"));
                        });
                        Observable.from(threeType).subscribe(textView2 -> {
                            textView2.setBackgroundResource(R.drawable.transparent_bg);
                            textView2.setTextColor(Color.parseColor("#494949"));
                        });
                        type2.setBackgroundResource(R.drawable.select_type_item_bg);
                        type2.setTextColor(Color.parseColor("#ffffff"));
                        binding.typeThree.removeAllViews();
                        threeType.clear();
                        Observable.from(categoryEntities2.getChildren()).subscribe(categoryEntities3 -> {
                            View view3 = View.inflate(appContext, R.layout.select_type_item, null);
                            TextView type3 = (TextView) view3.findViewById(R.id.name);
                            RelativeLayout click3 = (RelativeLayout) view3.findViewById(R.id.click);
                            type3.setText(categoryEntities3.getName());
                            threeType.add(type3);
                            binding.typeThree.addView(view3);
                            click3.setTag(categoryEntities3.getCommodityCategoryKey());
                            click3.setOnClickListener(v2 -> {
                                // A third-level tap only moves the highlight and the selection,
                                // since there is no deeper column.
                                Observable.from(threeType).subscribe(textView2 -> {
                                    textView2.setBackgroundResource(R.drawable.transparent_bg);
                                    textView2.setTextColor(Color.parseColor("#494949"));
                                });
                                type3.setBackgroundResource(R.drawable.select_type_item_bg);
                                type3.setTextColor(Color.parseColor("#ffffff"));
                                categoryKey = click3.getTag() + "";
                                categoryName = type3.getText().toString();
                            });
                        });
                    });
                });
            });
        });
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Setting a background drawable together with focusable and outside-touchable lets the
        // popup close on outside touches and the back key on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The y offset is getScreenWidth() * 0 / 750, which is 0 for any width.
        popupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL, 0, getScreenWidth() * 0 / 750);
        // Dismisses without querying, and restores the category that was in effect when the popup
        // opened, so the next query, such as a sort tap or onResume, does not use an unconfirmed pick.
        binding.parent.setOnClickListener(v -> {
            categoryKey = confirmedKey;
            categoryName = confirmedName;
            ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            popupWindow.dismiss();
        });
        // This is the only query this popup runs; if nothing has ever been picked, categoryName is
        // null, the label keeps its text, and the query still uses the current categoryKey.
        binding.confirm.setOnClickListener(v -> {
            if (categoryName != null) {
                tvCategory.setText(categoryName);
                tvCategory.setTextColor(Color.parseColor("#E88765"));
            }
            ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            presenter.getShopGoodList(sortPrice, sortTime, categoryKey);
            popupWindow.dismiss();
        });
        // Reset sets the key to empty but runs no query, so the list keeps its current filter
        // until the next sort tap, confirm or onResume; categoryName is left as it was.
        binding.reset.setOnClickListener(v -> {
            tvCategory.setText("品种");
            categoryKey = "";
            tvCategory.setTextColor(Color.parseColor("#494949"));
            ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            popupWindow.dismiss();
        });
    }
}
