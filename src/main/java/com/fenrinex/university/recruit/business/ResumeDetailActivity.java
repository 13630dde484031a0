/*
 * Shows a résumé detail page with a head image and a long introduction. After layout, a listener
 * checks whether the introduction's last displayed line was ellipsized. It shows the see-all link
 * only in that case. Tapping the link raises the line limit to 1000 and hides the link.
 */
package com.fenrinex.university.recruit.business;

import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.welrara.applibrary.base.BaseActivity;

public class ResumeDetailActivity extends BaseActivity {
    @BindView(R.id.head_image)
    ImageView headImg;
    @BindView(R.id.see_all)
    TextView seeAll;
    @BindView(R.id.introduce)
    TextView introduce;
    /**
     * This is the introduction shown in the introduce view; each \n forces a line break.
     */
    private String textIntroduce = "1999年入宠物行业●2003年学习美容\n，直至目前教+师级美容师世宠会华人地区专家学者，NGKC协会A级美容师等头衔。一直在宠物美容学校做讲师，专业经营宠物门店很多年●\n" +
            "专业繁我今晚亿剖我做得好哦is偶都爱上弄滴殖比赛宠物美容学校做讲师，专\n" +
            "业经营宠物门店很多年●专业繁我今晚亿剖我做得好哦is偶都爱上弄滴殖比赛宠物美容学校做讲师，专业经营宠\n" +
            "物门店很多年●专业繁我今晚亿剖我做得好哦is偶都爱上\n" +
            "弄滴殖比赛犬17年。研究宠物美容，(对各个系 别造型精熟)， 犬只训练，  ";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("简历详情");
        introduce.setText(textIntroduce);
        // Line counts and ellipsis exist only after layout, so the check waits for a global layout
        // pass instead of running right after setText. The listener is never removed and runs
        // again on each later pass.
        introduce.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = introduce.getLayout();
                // getLineCount()-1 is the last laid-out line. An ellipsis count above zero there
                // means text was cut off, so the link is shown.
                int ellipsisCount = layout.getEllipsisCount(introduce.getLineCount()-1);
                Log.i("22222", "initView: "+ellipsisCount);
                if (ellipsisCount > 0){
                    seeAll.setVisibility(View.VISIBLE);
                }else {
                    seeAll.setVisibility(View.GONE);
                }
            }
        });
        displayImage(headImg,R.mipmap.user_image);

    }

    @OnClick(R.id.see_all)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.see_all:
                // A 1000-line cap lets the full text show. On the next layout pass the listener
                // finds no ellipsis and keeps seeAll gone.
                introduce.setMaxLines(1000);
                seeAll.setVisibility(View.GONE);
                break;
        }
    }

}
