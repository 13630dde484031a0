/*
 * Shows the resume management list and loads it only when both its view exists and the fragment is
 * visible to the user. onCreateView and setUserVisibleHint(true) each set their flag and call
 * loadData, which runs once both flags are true. loadData then clears them, builds ResumeAdapter
 * and ResumePresenter, attaches them to recyclerView and requests data. onDestroyView resets
 * isViewCreate and releases the bindings, so a later visibility hint cannot load into a destroyed
 * view.
 */
package com.fenrinex.university.recruit.business.fragment;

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
import com.fenrinex.university.recruit.business.adapter.ResumeAdapter;
import com.fenrinex.university.recruit.business.presenter.ResumePresenter;
import com.welrara.applibrary.base.BaseFragment;

/**
 * 简历管理
 */

public class ResumeFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    private ResumeAdapter adapter;
    private ResumePresenter presenter;
    /**
     * Set when the fragment becomes visible, cleared when it is hidden or once loadData runs.
     */
    private boolean isUiVisible;
    private boolean isViewCreate;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(appContext, R.layout.fragment_resume, null);
        unbinder = ButterKnife.bind(this, view);
        isViewCreate = true;
        // If the fragment was already visible, this call does the load; otherwise the next
        // visibility hint does.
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
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {
        if (!isViewCreate || !isUiVisible) {
            return;
        }
        // Clearing both flags means switching back to this page does not load again until a new
        // onCreateView.
        isUiVisible = false;
        isViewCreate = false;
        adapter = new ResumeAdapter(getActivity());
        presenter = new ResumePresenter(this);
        setRecycleView(adapter, recyclerView, presenter, true, true);
        presenter.getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this reset, a visibility hint after the view is gone could pass the check in
        // loadData and use the old recyclerView.
        isViewCreate = false;
        // Nulling the Unbinder after use makes a second onDestroyView without a new onCreateView
        // skip unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
