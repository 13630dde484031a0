/*
 * Lists orders of one type; the type is passed to the constructor and read back from the arguments
 * bundle in onCreateView. It loads the same way as the coupon page: the view-created and visible
 * flags must both be set before loadData builds a new OrderAdapter and OrderPresenter and calls
 * getOrder, and both flags are cleared first.
 */
package com.fenrinex.university.myself.fragment;

import android.annotation.SuppressLint;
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
import com.fenrinex.university.myself.adapter.OrderAdapter;
import com.fenrinex.university.myself.presenter.OrderPresenter;
import com.welrara.applibrary.base.BaseFragment;

@SuppressLint("ValidFragment")
public class OrderFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    OrderAdapter adapter;
    private boolean isViewCreate;       // 视图是否已经初始化
    private boolean isUiVisible;        // UI是否可见
    private OrderPresenter presenter;

    /**
     * Order category handed to each OrderPresenter; 0 when no arguments are set.
     */
    private int type;

    public OrderFragment() {
    }

    public OrderFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that Android re-creates gets its arguments back, not its fields.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        View view = View.inflate(appContext, R.layout.fragment_order, null);
        unbinder = ButterKnife.bind(this,view);
        // A presenter exists from here on even if the page never becomes visible; loadData swaps
        // in a new one when it runs.
        presenter = new OrderPresenter(this, type);
        isViewCreate = true;
        loadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isUiVisible = true;
            // If the view is not built yet, this call returns early and onCreateView performs the
            // load later.
            loadData();

        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 视图已创建且可见时加载一次数据
     */
    public void loadData() {
        if ((!isViewCreate || !isUiVisible)) {
            return;
        }
        // After the user swipes away and back, isViewCreate is already false, so no second request
        // is sent.
        isUiVisible = false;
        isViewCreate = false;

        adapter = new OrderAdapter(getActivity());
        presenter = new OrderPresenter(this, type);
        setRecycleView(adapter,recyclerView,presenter,true,true);
        presenter.getOrder();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a visibility change after the view is gone does not start a load until
        // onCreateView runs again.
        isViewCreate = false;
        unbinder.unbind();
    }
}
