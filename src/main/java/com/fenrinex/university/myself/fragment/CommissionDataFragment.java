/*
 * Shows commission data in a recycler list, loading it once the fragment's view exists and the
 * fragment is visible, whichever of the two happens last. onCreateView and setUserVisibleHint each
 * set one flag and call loadData; loadData acts only when both flags are true and then clears
 * both, so the adapter and presenter are built and the request sent at most once per created view.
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
import com.fenrinex.university.myself.adapter.CommissionDataAdapter;
import com.fenrinex.university.myself.presenter.CommissionDataPresenter;
import com.welrara.applibrary.base.BaseFragment;

public class CommissionDataFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    private CommissionDataAdapter adapter;
    private boolean isViewCreate;       // 视图是否已经初始化
    private boolean isUiVisible;        // UI是否可见
    private CommissionDataPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so layout parameters from the container are not applied to the
        // root.
        View view = View.inflate(appContext, R.layout.fragment_commission_data, null);
        unbinder = ButterKnife.bind(this,view);
        isViewCreate = true;
        loadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();

        } else {
            isUiVisible = false;
        }
        // The flag and any load happen before the superclass records the hint.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 视图已创建且可见时加载一次数据
     */
    public void loadData() {
        if ((!isViewCreate || !isUiVisible)) {
            return;
        }
        // Clearing both flags keeps later visibility changes from sending another request.
        isUiVisible = false;
        isViewCreate = false;

        adapter = new CommissionDataAdapter(getActivity());
        presenter = new CommissionDataPresenter(this);
        // Wires the adapter, list view and presenter together before getCommissionData is called,
        // so the list is set up before any result arrives.
        setRecycleView(adapter,recyclerView,presenter,true,true);
        presenter.getCommissionData();
    }
}
