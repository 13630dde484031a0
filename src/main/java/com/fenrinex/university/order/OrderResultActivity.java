/*
 * Confirmation screen shown after a course is bought: it repeats the course summary from the
 * "mode" extra, uses a title without a back action, and offers two exits. One starts the course in
 * PolyvPlayerActivity and the other returns to MainActivity, and both carry the course id.
 */
package com.fenrinex.university.order;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.main.CourseToDetailTo;
import com.welrara.applibrary.util.GlideRoundTransform;

public class OrderResultActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.counts)
    TextView counts;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.original_price)
    TextView originalPrice;
    /**
     * Must be present in the intent; initView dereferences it right away.
     */
    private CourseToDetailTo mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleNameNoBack("结算");
        mode = (CourseToDetailTo) getIntent().getSerializableExtra("mode");
        Glide.with(this)
                .load(mode.getCoverImage())
                .transform(new GlideRoundTransform(this, 3))
                .placeholder(R.mipmap.course_glide)
                .into(image);
        name.setText(mode.getCourseName());
        money.setText(mode.getPrice());
        // setFlags replaces all paint flags, so the second call keeps strike-through and adds
        // anti-aliasing.
        if (!mode.isJoinPlatformPromotion()) {
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalPrice.setText(mode.getLinePrice());
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        counts.setText(mode.getPageViews() + "");
    }


    @OnClick({R.id.study, R.id.to_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.study:
                Intent intent = new Intent(this, PolyvPlayerActivity.class);
                // The course id travels as a String extra.
                intent.putExtra("courseId", mode.getCourseId() + "");
                // With CLEAR_TOP, if the player is already in the task, the activities above it,
                // this one included, are closed instead of a new copy stacking on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.to_main:
                // MainActivity receives the course id and an "index" extra as strings, with the
                // same CLEAR_TOP flag.
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("courseId", mode.getCourseId() + "");
                intent1.putExtra("index", "2");
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                goToAnimation(1);
                break;
            default:
                break;
        }

    }
}
