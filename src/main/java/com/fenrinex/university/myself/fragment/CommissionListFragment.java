/*
 * Shows the commission list, using the same layout as the commission data screen, and loads it
 * once its view exists and it is visible to the user. One flag set in onCreateView and one in
 * setUserVisibleHint gate loadData; whichever call sets the second flag triggers the load, and the
 * load clears both so it runs at most once for a created view.
 */
package com.fenrinex.university.myself.fragment;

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
import com.fenrinex.university.myself.adapter.CommissionListAdapter;
import com.fenrinex.university.myself.presenter.CommissionListPresenter;
import com.welrara.applibrary.base.BaseFragment;

public class CommissionListFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    private CommissionListAdapter adapter;
    private boolean isViewCreate;       // 视图是否已经初始化
    private boolean isUiVisible;        // UI是否可见
    private CommissionListPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(appContext, R.layout.fragment_commission_data, null);
        unbinder = ButterKnife.bind(this,view);
        isViewCreate = true;
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views and drops the unbinder, so a repeated call does nothing.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isUiVisible = true;
            // If the pager marks the page visible before its view is built, this call returns
            // early and onCreateView performs the load later.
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
        // Both flags are reset first, so hiding and showing the page again does not send a second
        // request.
        isUiVisible = false;
        isViewCreate = false;

        // A new adapter and presenter are made on each load, replacing any left from an earlier
        // view.
        adapter = new CommissionListAdapter(getActivity());
        presenter = new CommissionListPresenter(this);
        setRecycleView(adapter,recyclerView,presenter,true,true);
        presenter.getCommissionList();
    }
}
