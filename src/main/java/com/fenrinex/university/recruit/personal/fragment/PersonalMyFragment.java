/*
 * Presents the personal recruitment menu and opens one screen per entry. onCreateView inflates the
 * layout and binds it with ButterKnife, which routes taps on the four menu views to onViewClicked.
 * That method maps the tapped view's id to the activity to start, then calls the inherited
 * goToAnimation with 1. The Unbinder returned by binding is kept in unbinder.
 */
package com.fenrinex.university.recruit.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenrinex.university.R;
import com.fenrinex.university.recruit.personal.JobIntentionActivity;
import com.fenrinex.university.recruit.personal.MyDeliveryActivity;
import com.fenrinex.university.recruit.personal.MyInterviewActivity;
import com.fenrinex.university.recruit.personal.RecruitCollectionActivity;
import com.welrara.applibrary.base.BaseFragment;

public class PersonalMyFragment extends BaseFragment {

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated from the app context with no parent, and binding must follow inflation because
        // ButterKnife looks the views up inside it.
        View view = View.inflate(appContext, R.layout.fragment_personal_my_recruit, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Each case starts its activity first and then plays the transition; ids outside these four
     * fall through the switch and do nothing.
     */
    @OnClick({R.id.my_delivery, R.id.interview_notice, R.id.my_collection, R.id.job_intention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_delivery:
                startActivity(new Intent(getActivity(), MyDeliveryActivity.class));
                goToAnimation(1);
                break;
            case R.id.interview_notice:
                startActivity(new Intent(getActivity(), MyInterviewActivity.class));
                goToAnimation(1);
                break;
            case R.id.my_collection:
                startActivity(new Intent(getActivity(), RecruitCollectionActivity.class));
                goToAnimation(1);
                break;
            case R.id.job_intention:
                startActivity(new Intent(getActivity(), JobIntentionActivity.class));
                goToAnimation(1);
                break;
        }
    }

    public void initView() {


    }
}
