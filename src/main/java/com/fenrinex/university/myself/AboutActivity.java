/*
 * Shows the about screen: once the layout views are bound, it sets the title and fills the version
 * label with the installed package's version name, read from the package manager.
 */
package com.fenrinex.university.myself;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrinex.university.R;
import com.welrara.applibrary.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.version)
    TextView version;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("关于");
        try {
            // Flag 0 asks for no extra package data; if the lookup throws, the stack trace is
            // printed and the label keeps the text the layout gives it.
            String itextversion = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            version.setText("当前的版本号-"+itextversion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
