/*
 * Displays a block of introduction text given at construction. The text is saved in the fragment
 * arguments, read back in onCreateView and set on one bound TextView.
 */
package com.fenrinex.university.pet.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrinex.university.R;
import com.welrara.applibrary.base.BaseFragment;

@SuppressLint("ValidFragment")
public class IntroductionFragment extends BaseFragment {
    @BindView(R.id.introduction)
    TextView tvIntroduction;
    Unbinder unbinder;
    String introduction;

    public IntroductionFragment() {
    }

    /**
     * Stores the text under the "introduction" key, which onCreateView reads. A null text is
     * stored as it is and later shows as an empty TextView.
     */
    public IntroductionFragment(String introduction){
      this.introduction=introduction;
        Bundle args = new Bundle();
        args.putString("introduction", introduction);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that Android re-creates gets its arguments back, not its fields.
        if (getArguments() != null) {
            introduction = getArguments().getString("introduction");
        }
        View view = View.inflate(appContext, R.layout.fragment_introduction, null);
        // Binding has to happen before setText below, because tvIntroduction is assigned only by
        // this bind call.
        unbinder = ButterKnife.bind(this, view);
        tvIntroduction.setText(introduction);
        return view;
    }

}
