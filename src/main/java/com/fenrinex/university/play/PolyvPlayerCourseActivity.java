/*
 * Plays one course video in the requested orientation and titles the screen with the course and
 * lesson names. It starts from the saved progress and toggles play and pause from one button whose
 * text names the action a tap will take. onPause pauses the player and resets the button so the
 * label matches on return. onDestroy releases the player before the base class tears down.
 */
package com.fenrinex.university.play;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.fenrinex.university.R;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.main.CourseToDetailTo;

/**
 * 播放一节课的视频："value" 为视频 id；可带 "mode"（课程）、"index"（第几节）、"learnProgress"（已学秒数）
 */
public class PolyvPlayerCourseActivity extends BaseActivity {

    public enum PlayMode {
        landScape, portrait
    }

    @BindView(R.id.video_view)
    PolyvVideoView videoView;
    @BindView(R.id.play_pause)
    TextView playPause;

    public static Intent newIntent(Context context, PlayMode playMode, String vid) {
        Intent intent = new Intent(context, PolyvPlayerCourseActivity.class);
        intent.putExtra("playMode", playMode.name());
        intent.putExtra("value", vid);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polyv_activity_player_course);
        ButterKnife.bind(this);
        if (PlayMode.landScape.name().equals(getIntent().getStringExtra("playMode"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        CourseToDetailTo mode = (CourseToDetailTo) getIntent().getSerializableExtra("mode");
        int index = getIntent().getIntExtra("index", 0);
        // Without a mode the title is empty. With one, index must be a valid position in its item
        // list, and the title joins the course name and that lesson's name with a space.
        setTitleName(mode == null ? "" : mode.getCourseName() + " " + mode.getCourseItemDtos().get(index).getCourseItemName());
        videoView.setVid(getIntent().getStringExtra("value"));
        // The extra is multiplied by 1000 for seekTo, e.g. 90 becomes 90000; missing progress
        // starts at 0.
        videoView.seekTo(getIntent().getIntExtra("learnProgress", 0) * 1000);
        playPause.setText("暂停");
    }

    @OnClick(R.id.play_pause)
    public void onViewClicked(View view) {
        // The label follows the player's current state on each tap instead of a separately tracked
        // flag.
        if (videoView.isPlaying()) {
            videoView.pause();
            playPause.setText("播放");
        } else {
            videoView.start();
            playPause.setText("暂停");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
        playPause.setText("播放");
    }

    @Override
    protected void onDestroy() {
        videoView.destroy();
        super.onDestroy();
    }
}
