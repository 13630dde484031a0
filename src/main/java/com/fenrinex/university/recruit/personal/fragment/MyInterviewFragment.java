/*
 * Shows one list of interviews and loads it lazily, only once the view exists and the fragment is
 * visible to the user. onCreateView and setUserVisibleHint each set one of two flags and call
 * loadData, which acts only when both are true, whichever arrives last. loadData then clears both
 * flags, builds the adapter and presenter, hands them to the inherited setRecycleView and asks the
 * presenter for data, so each created view loads at most once.
 */
package com.fenrinex.university.recruit.personal.fragment;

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
import com.fenrinex.university.recruit.personal.adapter.MyInterviewAdapter;
import com.fenrinex.university.recruit.personal.presenter.MyInterviewPresenter;
import com.welrara.applibrary.base.BaseFragment;

@SuppressLint("ValidFragment")
public class MyInterviewFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    private MyInterviewAdapter adapter;
    private MyInterviewPresenter presenter;
    /**
     * Both must be true for loadData to run, and each is set by a different lifecycle callback.
     */
    private boolean isViewCreate, isUiVisible;
    Unbinder unbinder;

    private int type;

    public MyInterviewFragment() {
    }

    /**
     * type is also written to the arguments so onCreateView can read it back.
     */
    public MyInterviewFragment(int type) {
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
        // Set before loadData so a fragment that is already visible loads now; otherwise the later
        // visibility call triggers the load.
        isViewCreate = true;
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so loadData does nothing while there is no view to fill.
        isViewCreate = false;
        unbinder.unbind();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before or after onCreateView; the check in loadData covers both orders.
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {

        if (isViewCreate && isUiVisible) {
            // Both flags are reset so later visibility changes don't rebuild the adapter and
            // refetch for the same view; only a new onCreateView can enable another load.
            isUiVisible = false;
            isViewCreate = false;
            adapter = new MyInterviewAdapter(getActivity(), type);
            presenter = new MyInterviewPresenter(this);
            setRecycleView(adapter, recyclerView, presenter, true, true);
            presenter.getData();
        }
    }
}
