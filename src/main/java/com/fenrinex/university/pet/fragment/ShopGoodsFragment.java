/*
 * Lists one seller's goods under three tabs: newest, price and sold. The tab state is held in
 * index (1 newest, 2 price, 3 sold), sort, click and selled. Each handled tap updates the tab
 * colours and the arrow drawable on commentView. It then asks the presenter to reload from the
 * first page with the current sort key and sold flag. Tapping a list item opens PetDetailActivity
 * for that item's commodity id.
 */
package com.fenrinex.university.pet.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.pet.PetDetailActivity;
import com.fenrinex.university.pet.adapter.ShopGoodsAdapter;
import com.fenrinex.university.pet.presenter.ShopGoodsPresenter;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.domain.pet.PetListTo;

@SuppressLint("ValidFragment")
public class ShopGoodsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    Unbinder unbinder;
    private ShopGoodsPresenter presenter;
    private ShopGoodsAdapter adapter;
    /**
     * Starts as "-upTime", matching index 1, so the first load and the newest tab agree.
     */
    private String sort ="-upTime";
    /**
     * Counts repeat taps on the price tab; its parity picks the sort direction.
     */
    private int click;
    /**
     * The active tab: 1 newest, 2 price, 3 sold. Because it starts at 1, tapping newest right
     * after opening sends no request.
     */
    private int index=1;
    private String sellerId;
    /**
     * Sold filter passed to the presenter. Only the sold tab sets it to true.
     */
    private boolean selled=false;
    @BindView(R.id.newest)
    TextView newest;
    /**
     * This field is bound to the view with id price_text, while taps arrive from the view with id
     * price. Colour changes therefore go to the text, not to the tapped view.
     */
    @BindView(R.id.price_text)
    TextView price;
    @BindView(R.id.selled)
    TextView tv_selled;
    @BindView(R.id.comment_view)
    View commentView;

    public ShopGoodsFragment() {
    }

    public ShopGoodsFragment(String sellerId) {
      this.sellerId =sellerId;
        Bundle args = new Bundle();
        args.putString("sellerId", sellerId);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that Android re-creates gets its arguments back, not its fields.
        if (getArguments() != null) {
            sellerId = getArguments().getString("sellerId");
        }
        View view = View.inflate(appContext, R.layout.fragment_shop_goods, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        presenter = new ShopGoodsPresenter(this);
        adapter = new ShopGoodsAdapter(getActivity());
        setRecycleView(adapter,recyclerView,presenter,2,false,true);
        // The first load uses the initial sort "-upTime" and selled false.
        presenter.getShopListData(sellerId, sort,selled,true);

    }

    @OnClick({R.id.newest, R.id.price,R.id.selled})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newest:
                ///是否已售
                selled=false;
                // The reload is skipped when newest is already active, but selled is still reset
                // to false above.
                if(index!=1){
                    newest.setTextColor(Color.parseColor("#E88765"));
                    price.setTextColor(Color.parseColor("#494949"));
                    tv_selled.setTextColor(Color.parseColor("#494949"));
                    commentView.setBackground(getActivity().getResources().getDrawable(R.mipmap.shop_arrow_normal));
                    sort="-upTime";
                    presenter.getShopListData(sellerId, sort,selled,true);
                    index=1;
                }

                break;
            case R.id.price:
                ///是否已售
                selled=false;
                // Entering the price tab always starts with "-price", the down arrow and click
                // reset to 0. Each later tap increments click: odd counts give "price" with the up
                // arrow, even counts "-price" with the down arrow. Example: three taps in a row
                // give "-price", then "price", then "-price".
                if(index!=2){
                    commentView.setBackground(getActivity().getResources().getDrawable(R.mipmap.shop_arrow_down));
                    click=0;
                    index=2;
                    sort="-price";
                }else{
                    click++;
                    if((click%2)==1){
                        commentView.setBackground(getActivity().getResources().getDrawable(R.mipmap.shop_arrow_up));
                        sort="price";
                    }else{
                        commentView.setBackground(getActivity().getResources().getDrawable(R.mipmap.shop_arrow_down));
                        sort="-price";
                    }
                }

                // Unlike the other tabs, price reloads on every tap, because each repeat tap flips
                // the direction.
                presenter.getShopListData(sellerId, sort,selled,true);
                price.setTextColor(Color.parseColor("#E88765"));
                newest.setTextColor(Color.parseColor("#494949"));
                tv_selled.setTextColor(Color.parseColor("#494949"));

                break;
            case R.id.selled:
                ///是否已售
                if(index!=3){
                    // Only the sold flag changes here; sort keeps whatever the last tab set. After
                    // price ascending, for example, the sold list is requested with "price".
                    index=3;
                    commentView.setBackground(getActivity().getResources().getDrawable(R.mipmap.shop_arrow_normal));
                    tv_selled.setTextColor(Color.parseColor("#E88765"));
                    price.setTextColor(Color.parseColor("#494949"));
                    newest.setTextColor(Color.parseColor("#494949"));
                    selled=true;
                    presenter.getShopListData(sellerId, sort,selled,true);
                }
                break;

        }
    }

    @Override
    public void recycleItemClick(View view, int index, Object bean) {
        // bean is cast without a check, so the adapter must supply PetListTo items.
        PetListTo order = (PetListTo) bean;
        Intent intent = new Intent(getActivity(), PetDetailActivity.class);
        intent.putExtra("id",order.getCommodityId());
        startActivity(intent);
        goToAnimation(1);
    }
}
