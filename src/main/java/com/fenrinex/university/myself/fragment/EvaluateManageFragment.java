/*
 * Shows either orders still waiting for a review or orders already reviewed, chosen by the
 * evaluated flag given to the constructor and kept in the arguments bundle. Unlike the other list
 * fragments here, it builds its adapter and starts loading straight from onCreateView through
 * initView, with no visibility check. For pending orders, the adapter's listener opens the order
 * detail screen or the review screen; reviewed orders get no click handling here. reLoad asks for
 * the orders again through the same presenter.
 */
package com.fenrinex.university.myself.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.EvaluateActivity;
import com.fenrinex.university.myself.adapter.EvaluatedAdapter;
import com.fenrinex.university.myself.adapter.UnEvaluateAdapter;
import com.fenrinex.university.myself.presenter.EvaluateOrderPresenter;
import com.fenrinex.university.transaction.OrderDetailActivity;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.domain.pet.OrderPetTo;

@SuppressLint("ValidFragment")
public class EvaluateManageFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    Unbinder unbinder;

    /**
     * false shows orders to review, true shows reviewed ones; stays false when no arguments are
     * set.
     */
    private boolean evaluated;
    EvaluateOrderPresenter presenter;

    public EvaluateManageFragment() {
    }

    public EvaluateManageFragment(boolean evaluated) {
        this.evaluated = evaluated;
        Bundle args = new Bundle();
        args.putBoolean("evaluated", evaluated);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that Android re-creates gets its arguments back, not its fields.
        if (getArguments() != null) {
            evaluated = getArguments().getBoolean("evaluated");
        }
        View view = View.inflate(appContext, R.layout.common_data_recycler_view, null);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        // The same flag both picks the adapter below and is handed to the presenter.
        presenter = new EvaluateOrderPresenter(this,evaluated);
        if (!evaluated) {
            UnEvaluateAdapter adapter = new UnEvaluateAdapter(getActivity());
            adapter.setOrderClickListener(new UnEvaluateAdapter.OrderClickListener() {
                @Override
                public void itemClick(OrderPetTo.RecordsEntity mode) {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    // Detail is looked up by order number; the role extra sent from this screen is
                    // always "1".
                    intent.putExtra("orderId", mode.getOrderNo());
                    intent.putExtra("role", "1");
                    startActivity(intent);
                    goToAnimation(1);
                }

                @Override
                public void toEvaluate(OrderPetTo.RecordsEntity mode) {
                    Intent intent = new Intent(getActivity(), EvaluateActivity.class);
                    // Passes the whole record as an extra, so OrderPetTo.RecordsEntity has to be
                    // Serializable or Parcelable for this call to compile.
                    intent.putExtra("mode", mode);
                    startActivity(intent);
                    goToAnimation(1);
                }
            });
            setRecycleView(adapter, recyclerView, presenter, true, true);
        }else{
            EvaluatedAdapter adapter = new EvaluatedAdapter(getActivity());
            setRecycleView(adapter, recyclerView, presenter, true, true);
        }
        // Loading starts as soon as the view is built, whether or not the page is visible.
        presenter.getOrder();
    }

    /**
     * Requests the list again through the presenter made in initView, so it can only be called
     * after onCreateView has run.
     */
    public void reLoad(){
        presenter.getOrder();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
