/*
 * Gives PostImageDetailActivity its image paths from the "mode" string-list extra of the starting
 * intent; without that extra it returns null.
 */
package com.fenrinex.university.transaction;

import com.welrara.applibrary.base.PostImageDetailActivity;

import java.util.List;

/**
 * 全屏查看发货/收货图片：图片地址在 "mode" 中，从 "CurrentPath" 那张开始，点击图片关闭
 */
public class ReceiveImageDetailActivity extends PostImageDetailActivity {

    @Override
    protected List<String> getPaths() {
        return getIntent().getStringArrayListExtra("mode");
    }
}
