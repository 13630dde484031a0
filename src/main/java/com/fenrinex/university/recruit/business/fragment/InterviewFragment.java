/*
 * Shows one interview list, shaped by type, and loads it only once its view exists and the user
 * can see it. onCreateView restores type from the arguments, binds the views and sets
 * isViewCreate; setUserVisibleHint records isUiVisible. Both then call loadData, which goes on
 * only when both flags are true, so whichever arrives second starts the load. loadData clears both
 * flags, builds an InterviewAdapter with type and an InterviewPresenter, attaches them to
 * recyclerView and requests the data.
 */
package com.fenrinex.university.recruit.business.fragment;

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
import com.fenrinex.university.recruit.business.adapter.InterviewAdapter;
import com.fenrinex.university.recruit.business.presenter.InterviewPresenter;
import com.welrara.applibrary.base.BaseFragment;

/**
 * 面试列表，可见时才加载数据
 */
@SuppressLint("ValidFragment")
public class InterviewFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    private InterviewAdapter adapter;
    private InterviewPresenter presenter;
    /**
     * 列表类型，传给适配器
     */
    private int type;
    /**
     * Set by setUserVisibleHint(true), cleared when the fragment is hidden and by loadData.
     */
    private boolean isUiVisible;
    /**
     * Set by onCreateView once the fields are bound; loadData clears it.
     */
    private boolean isViewCreate;
    Unbinder unbinder;

    /**
     * The no-argument constructor lets Android re-create the fragment; type then comes from the
     * arguments.
     */
    public InterviewFragment() {
    }

    /**
     * type goes both into the field and into the arguments Bundle under "type", which onCreateView
     * reads back.
     */
    public InterviewFragment(int type) {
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
        View view = View.inflate(appContext, R.layout.fragment_resume, null);
        unbinder = ButterKnife.bind(this, view);
        isViewCreate = true;
        loadData();
        return view;
    }

    /**
     * The visibility hint may arrive before onCreateView. Example: true arrives first, loadData
     * returns because isViewCreate is still false, and onCreateView later finds both flags set and
     * loads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        // The flag and loadData are handled before the base class records the hint.
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {
        if (!isViewCreate || !isUiVisible) {
            return;
        }
        // Clearing both flags makes the load happen once: later visibility hints find isViewCreate
        // false and return, until onCreateView runs again.
        isUiVisible = false;
        isViewCreate = false;
        adapter = new InterviewAdapter(getActivity(), type);
        presenter = new InterviewPresenter(this);
        setRecycleView(adapter, recyclerView, presenter, true, true);
        presenter.getData();
    }
}
