/*
 * Lists coupons of one type in a recycler view, loading them once its view exists and it is
 * visible. The type comes from the constructor, is stored in the arguments bundle under "type",
 * and is read back from there in onCreateView. loadData runs only when both the view-created and
 * visible flags are set, clears them, then builds a CouponAdapter and a CouponPresent and requests
 * coupons for that type.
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
import com.fenrinex.university.myself.adapter.CouponAdapter;
import com.fenrinex.university.myself.presenter.CouponPresent;
import com.welrara.applibrary.base.BaseFragment;

@SuppressLint("ValidFragment")
public class CouponFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    CouponAdapter adapter;
    private boolean isViewCreate;       // 视图是否已经初始化
    private boolean isUiVisible;        // UI是否可见
    private CouponPresent presenter;

    /**
     * Coupon category passed to getCoupon; stays 0 when the fragment was built with the
     * no-argument constructor and has no arguments.
     */
    private int type;

    public CouponFragment() {
    }

    public CouponFragment(int type) {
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
        View view = View.inflate(appContext, R.layout.fragment_coupon, null);
        unbinder = ButterKnife.bind(this,view);
        // When loadData goes on to run, it replaces this presenter with a new one.
        presenter = new CouponPresent(this);
        isViewCreate = true;
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a visibility change after the view is gone does not start a load until
        // onCreateView runs again.
        isViewCreate = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isUiVisible = true;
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
        // After this reset the next load needs both a new view and a new visible hint.
        isUiVisible = false;
        isViewCreate = false;

        adapter = new CouponAdapter(getActivity());
        presenter = new CouponPresent(this);
        setRecycleView(adapter,recyclerView,presenter,true,true);
        presenter.getCoupon(type);
    }
}
