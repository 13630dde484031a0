/*
 * Shows one seller's evaluations in a list. The seller id is kept in the fragment arguments and
 * read back when the view is built. It is then used for the first evaluation request, which runs
 * after the adapter, list view and presenter have been handed to the base fragment's list setup.
 */
package com.fenrinex.university.pet.fragment;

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
import com.fenrinex.university.pet.adapter.EvaluateAdapter;
import com.fenrinex.university.pet.presenter.ShopEvaluatePresenter;
import com.welrara.applibrary.base.BaseFragment;

@SuppressLint("ValidFragment")
public class EvaluateFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    Unbinder unbinder;
    EvaluateAdapter adapter;
    ShopEvaluatePresenter presenter;
    private String sellerId;

    public EvaluateFragment() {
    }

    /**
     * Stores the id in the field and under the "sellerId" argument key. onCreateView reads that
     * key back, so the two spellings must stay identical.
     */
    public EvaluateFragment(String sellerId) {
        this.sellerId = sellerId;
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
        // The layout is inflated with appContext and no parent, so its root layout parameters are
        // not resolved against container.
        View view = View.inflate(appContext, R.layout.common_data_recycler_view,null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        adapter = new EvaluateAdapter(getActivity());
        presenter = new ShopEvaluatePresenter(this);
        // Order matters here. The adapter and presenter are created first because they are passed
        // into this setup call, and the fetch below runs only after the setup.
        setRecycleView(adapter,recyclerView,presenter,false,true);
        presenter.getGoodEvaluate(sellerId);

    }
}
