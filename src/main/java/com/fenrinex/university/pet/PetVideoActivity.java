/*
 * Plays a pet video chosen by the id in the intent, switching to landscape first when asked. It
 * pauses the player whenever the activity is paused and releases it on destroy; onViewClicked
 * closes the screen.
 */
package com.fenrinex.university.pet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.fenrinex.university.R;
import com.welrara.applibrary.base.BaseActivity;

/**
 * 播放宠物视频："value" 为视频 id（发布宠物时上传所得）
 */
public class PetVideoActivity extends BaseActivity {

    public enum PlayMode {
        landScape, portrait
    }

    View back;
    private PolyvVideoView videoView;

    /**
     * The mode is stored by enum name, and onCreate compares against that name, so a missing or
     * unknown value keeps the default orientation.
     */
    public static Intent newIntent(Context context, PlayMode playMode, String vid) {
        Intent intent = new Intent(context, PetVideoActivity.class);
        intent.putExtra("playMode", playMode.name());
        intent.putExtra("value", vid);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_video);
        ButterKnife.bind(this);
        if (PlayMode.landScape.name().equals(getIntent().getStringExtra("playMode"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        videoView = findViewById(R.id.video_view);
        videoView.setVid(getIntent().getStringExtra("value"));
    }

    public void onViewClicked(View view) {
        finish();
        goToAnimation(2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class's teardown runs.
        videoView.destroy();
        super.onDestroy();
    }
}
