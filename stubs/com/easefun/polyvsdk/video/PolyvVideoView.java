// Stand-in for the Polyv video SDK's player view (com.easefun.polyvsdk.video.PolyvVideoView). No video
// service is reached and nothing is decoded: the view keeps the video id it was given, a playing/paused
// state and a position, and shows the id and state as its text.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PolyvVideoView extends TextView {
    private String vid;
    private boolean playing;
    private int position;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Loads the video with this id and starts it from the beginning. */
    public void setVid(String vid) {
        this.vid = vid;
        position = 0;
        start();
    }

    public String getCurrentVid() {
        return vid;
    }

    public void start() {
        playing = vid != null;
        show();
    }

    public void pause() {
        playing = false;
        show();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Position in milliseconds. */
    public void seekTo(int msec) {
        position = Math.max(0, msec);
        show();
    }

    public int getCurrentPosition() {
        return position;
    }

    public void destroy() {
        playing = false;
        vid = null;
    }

    private void show() {
        setText((playing ? "播放中 " : "已暂停 ") + vid + " " + position / 1000 + "s");
    }
}
