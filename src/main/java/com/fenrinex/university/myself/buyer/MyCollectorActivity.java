/*
 * Shows the favorites list with an edit mode for deleting several items at once. The title bar's
 * right button toggles edit mode and the select-all bar, the select-all row toggles every item,
 * and the cancel button collects checked items and asks the presenter to delete them. The adapter
 * reports back through AllSelectListener whether all rows are selected and the current item list,
 * which the delete step reads.
 */
package com.fenrinex.university.myself.buyer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.buyer.adapter.MyCollectorAdapter;
import com.fenrinex.university.myself.buyer.presenter.MyCollectorPresenter;
import com.fenrinex.university.pet.PetDetailActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.pet.PetFavoriteTo;

import java.util.ArrayList;
import java.util.List;

public class MyCollectorActivity extends BaseActivity {

     @BindView(R.id.recycler_view)
     LRecyclerView recyclerView;
     @BindView(R.id.all_select_layout)
     RelativeLayout allSelectLayout;
     @BindView(R.id.check)
     View check;
     private MyCollectorPresenter presenter;
     private MyCollectorAdapter adapter;

     /**
      * Holds the items last reported by the adapter's select callback; it starts empty, so
      * deletion finds nothing until the adapter has reported.
      */
     private List<PetFavoriteTo> list = new ArrayList<>();
     /**
      * Starts false, is pushed to the adapter in initView, and is then flipped by each tap on
      * right_name.
      */
     boolean isEdit = false;
     /**
      * Shared between the adapter callback and the select-all tap, so the next tap flips whatever
      * state the adapter last reported.
      */
     boolean isAllSelect = false;
     /**
      * Rebuilt from scratch on every cancel tap.
      */
     String ids="";

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_my_collector);
          ButterKnife.bind(this);
          initView();
     }

     private void initView(){
          setTitleName("收藏夹");
          setRightName("编辑");
          presenter = new MyCollectorPresenter(this);
          adapter = new MyCollectorAdapter(this);
          adapter.setEdit(isEdit);
          adapter.setAllSelectListener(new MyCollectorAdapter.AllSelectListener() {
               @Override
               public void isAllSelect(boolean isAllSelect) {
                    // Keeps the field in step with the adapter, so the check drawable and the next
                    // toggle agree.
                    MyCollectorActivity.this.isAllSelect = isAllSelect;
                    check.setBackground(getResources().getDrawable(isAllSelect ? R.mipmap.sex_select : R.mipmap.sex_un_select));
               }

               @Override
               public void select(List<PetFavoriteTo> listTos) {
                    // The cancel branch reads the check flags of this stored list.
                    list = listTos;
               }

               @Override
               public void toDetail( final PetFavoriteTo to) {
                    Intent intent = new Intent(MyCollectorActivity.this,PetDetailActivity.class);
                    // The commodity id is turned into text with +"" and passed under the extra key
                    // "id".
                    intent.putExtra("id",to.getCommodityId()+"");
                    startActivity(intent);
                    goToAnimation(1);
               }
          });
          setRecycleView(adapter,recyclerView,presenter,false,false,2);
          presenter.getMyCollector();
     }


     @OnClick({R.id.right_name, R.id.rl_all_select, R.id.cancel})
     public void onViewClicked(View view) {
          switch (view.getId()) {
               case R.id.right_name:
                    // Entering or leaving edit mode shows or hides the select-all bar and redraws
                    // every row in the new mode.
                    isEdit = !isEdit;
                    allSelectLayout.setVisibility(isEdit?View.VISIBLE:View.GONE);
                    adapter.setEdit(isEdit);
                    adapter.notifyDataSetChanged();
                    break;
               case R.id.rl_all_select:
                    // Flips from the current state, then pushes the new state to the adapter and
                    // redraws all rows.
                    isAllSelect = !isAllSelect;
                    check.setBackground(getResources().getDrawable(isAllSelect ? R.mipmap.sex_select : R.mipmap.sex_un_select));
                    adapter.setAllSelect(isAllSelect);
                    adapter.notifyDataSetChanged();
                    break;
               case R.id.cancel:
                    // comma-separated ids of the checked favorites
                    ids = "";
                    // Example: checked items with commodity ids 5 and 9 give "5,9,", and the
                    // substring below drops the trailing comma to send "5,9".
                    for (int i=0;i<list.size();i++){
                         if (list.get(i).isCheck()){
                              ids = ids + list.get(i).getCommodityId()+",";
                         }
                    }
                    // With nothing checked, ids stays empty and no request is sent; the guard also
                    // keeps substring from getting an end index of -1.
                    if (!ids.isEmpty()) {
                         presenter.delectMyCollector(ids.substring(0,ids.length()-1));
                    }
                    break;
          }
     }
}
