/*
 * Hosts the main screen: a pager of five fragments driven by a bottom bar of five tabs, each tab
 * with an icon and label recolored when its page is selected. On creation it binds views, fills
 * the fragment list and attaches the adapter, asks the presenter for a newer version, and shows a
 * privacy agreement dialog until the user accepts it once. A version reply that allows an update
 * leads to a storage permission request, whose listener callback opens the update UI. The five
 * fragment fields are kept pointing at the instances the pager actually holds, so tab clicks and
 * onRestart reach live fragments.
 */
package com.fenrinex.university;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenrinex.university.home.fragment.HomeFragment;
import com.fenrinex.university.homenew.fragment.HomeFragmentNew;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.myself.MySelfFragment;
import com.fenrinex.university.myself.presenter.MainPresenter;
import com.fenrinex.university.pet.PetFragment;
import com.fenrinex.university.service.ServiceOldFragment;
import com.fenrinex.university.view.AutoUpdateUI;
import com.fenrinex.university.web.WebLocalStaticActivity;
import com.welrara.applibrary.base.ActivityManager;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.myself.AppVersionTo;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.AppUtil;
import com.welrara.applibrary.util.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Implements PermissionListener so that accept can be the callback handed to getPermission in
 * loadDataSuccess.
 */
public class MainActivity extends BaseActivity implements PermissionListener {
    /**
     * Its pages are the five fragments; tab clicks switch it with setCurrentItem, and its page
     * listener recolors the tab bar.
     */
    @BindView(R.id.view_pager)
    NoSlideViewPager viewPager;
    @BindView(R.id.home_icon)
    View homeIcon;
    @BindView(R.id.buy_pet_icon)
    View buyPetIcon;
    @BindView(R.id.course_icon)
    View courseIcon;
    @BindView(R.id.news_icon)
    View newsIcon;
    @BindView(R.id.myself_icon)
    View myselfIcon;
    @BindView(R.id.home_text)
    TextView homeText;
    @BindView(R.id.buy_pet_text)
    TextView buyPetText;
    @BindView(R.id.course_text)
    TextView courseText;
    @BindView(R.id.news_text)
    TextView newsText;
    @BindView(R.id.myself_text)
    TextView myselfText;

    /**
     * Page order is fixed by initFragment: 0 home new, 1 pet, 2 home, 3 service, 4 myself;
     * onPageSelected, onViewClicked and instantiateItem rely on these same indices.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Main-thread handler used to clear canOut three seconds after a back press.
     */
    private Handler handler = new Handler();
    /**
     * True during the three seconds after a back press; a second back press in that window
     * finishes every listed activity and this one.
     */
    private boolean canOut;
    /**
     * setNewsCount toggles this badge's background between transparent and a red drawable.
     */
    @BindView(R.id.red_news)
    View redNews;
    private MainPresenter presenter;


    /**
     * Created eagerly so initFragment can add them; after a restore, instantiateItem replaces
     * these references with the fragments the pager brought back.
     */
    HomeFragmentNew homeFragmentNew=new HomeFragmentNew();
    MySelfFragment mySelfFragment=new MySelfFragment();
    PetFragment mPetFragment=new PetFragment();
    HomeFragment mHomeFragment =new HomeFragment();
    ServiceOldFragment serviceOldFragment=new ServiceOldFragment();
    /**
     * Last version reply from the presenter; accept passes it to the update UI, so loadDataSuccess
     * must set it before the permission callback runs.
     */
    AppVersionTo versionMode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since it uses viewPager and the tab views.
        initFragment();
        presenter=new MainPresenter(this);
        // The reply arrives in loadDataSuccess, which casts it to AppVersionTo.
        presenter.getNewVersion(AppUtil.packageName(this));
        // Drops this activity from the shared list, so the finish loops over activityList in the
        // dialog and onKeyDown leave it out, and each of them finishes this activity with its own
        // finish() call.
        ActivityManager.activityList.remove(this);
        //显示用户协议弹框
        if (!SpUtil.getBoolean("isFirst")) {
            // isFirst is stored as true only by the confirm button, so the dialog appears on each
            // launch until it is accepted.
            privacyProtocolDialog();
        }
    }

    /**
     * Builds the agreement dialog: two clickable ranges in the text open the agreement pages,
     * cancel closes the app, and confirm records acceptance.
     */
    private void privacyProtocolDialog() {
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_privacy_protocol);
        TextView web = (TextView) dialogBuilder.findViewById(R.id.web);
        // The span offsets below index into this exact text, so any edit to it must move the
        // ranges 82 to 93 and 94 to 103 so they again cover the two bracketed agreement titles.
        SpannableString valueSpannable = new SpannableString("        欢迎使用派多格宠物APP！派多格宠物尊重并保护所有使用服务用户的个人信息和隐私保护。为了更好地保证您的个人权益，在您使用我们的产品前，请务必审慎阅读《派多格宠物用户协议》与《派多格隐私政策》内的所有条款。如果您对以上协议有任何疑问，可通过官方网站与我们联系，您点击“同意并继续”的行为即表示您以阅读完并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意并继续”，开始使用我们的产品与服务！");
        // 设置"用户协议"点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The Title extra is the only thing that tells this link apart from the privacy
                // link below.
                Intent webIntent=new Intent(MainActivity.this, WebLocalStaticActivity.class);
                webIntent.putExtra("Title", "派多格用户协议");
                startActivity(webIntent);
                goToAnimation(1);
            }
        };
        // 设置"隐私政策"点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent webIntent=new Intent(MainActivity.this, WebLocalStaticActivity.class);
                webIntent.putExtra("Title", "派多格隐私协议");
                startActivity(webIntent);
                goToAnimation(1);
            }
        };
        //设置“用户协议”部分的字体颜色和点击动作
        valueSpannable.setSpan(clickableSpan, 82, 93, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置“隐私政策”部分的字体颜色和点击动作
        valueSpannable.setSpan(clickableSpan1, 94, 103, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加文字
        web.setText(valueSpannable);
        //激活超链接
        web.setMovementMethod(LinkMovementMethod.getInstance());
        // Declining closes every activity in the shared list and then this one; isFirst stays
        // unset, so the dialog returns on the next launch.
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(view -> {
            dialogBuilder.dismiss();
            Observable.from(ActivityManager.activityList).subscribe(activity -> activity.finish());
            finish();
        });
        // Accepting stores isFirst, so onCreate skips the dialog on later launches.
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(view -> {
            SpUtil.put("isFirst",true);
            dialogBuilder.dismiss();
        });
        dialogBuilder.show();
    }
    @Override
    public void loadDataSuccess(Object data) {
        // The cast assumes the presenter delivers an AppVersionTo here; any other type would throw
        // ClassCastException.
        versionMode = (AppVersionTo) data;
        if(versionMode.isUpdate()){ // 版本是否可以更新
            // The update UI is opened from accept, the listener passed here, not directly from
            // this method.
            getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,this);
        }
    }

    /**
     * Ignores its string argument and opens the update UI for the versionMode set in
     * loadDataSuccess.
     */
    @Override
    public void accept(String s) {
        //版本处理
        AutoUpdateUI.instance(appContext).executeUpdateUI(versionMode);
    }

    @Override
    public boolean onKeyDown( int keyCode,  KeyEvent event) {
        // Back is consumed: the first press shows a hint and arms canOut, and a second press
        // within 3000 ms finishes all listed activities and this one; for example, presses at 0 s
        // and 2 s exit, while presses at 0 s and 4 s only show the hint twice.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            showMessage("再返回一次退出派多格");
            if(canOut){
                Observable.from(ActivityManager.activityList).subscribe(activity -> activity.finish());
                finish();
            }
            canOut=true;
            // Clears the flag after three seconds, so a single press never arms an exit
            // indefinitely.
            handler.postDelayed(()->{
                canOut=false;
            },3000);
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
    private void initFragment() {
        fragmentList.add(homeFragmentNew);
        fragmentList.add(mPetFragment);
        fragmentList.add(mHomeFragment);
        fragmentList.add(serviceOldFragment);
        fragmentList.add(mySelfFragment);
        viewPager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps all pages attached whatever page is shown, so
        // onRestart and tab clicks call into fragments the pager still holds.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Each tab is accent colored when its index equals the selected position and grey
                // otherwise; for example, position 2 lights only the course text and icon.
                homeText.setTextColor(Color.parseColor(position == 0 ? "#E88765" : "#494949"));
                homeIcon.setBackground(getResources().getDrawable(position == 0 ? R.mipmap.home_select : R.mipmap.home_un_select));
                buyPetText.setTextColor(Color.parseColor(position == 1 ? "#E88765" : "#494949"));
                buyPetIcon.setBackground(getResources().getDrawable(position == 1 ? R.mipmap.buypet_select : R.mipmap.buypet_un_select));
                courseText.setTextColor(Color.parseColor(position == 2 ? "#E88765" : "#494949"));
                courseIcon.setBackground(getResources().getDrawable(position == 2 ? R.mipmap.course_select : R.mipmap.course_un_select));
                newsText.setTextColor(Color.parseColor(position == 3 ? "#E88765" : "#494949"));
                newsIcon.setBackground(getResources().getDrawable(position == 3 ? R.mipmap.news_select : R.mipmap.news_un_select));
                myselfText.setTextColor(Color.parseColor(position == 4 ? "#E88765" : "#494949"));
                myselfIcon.setBackground(getResources().getDrawable(position == 4 ? R.mipmap.myself_select : R.mipmap.myself_un_select));
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // An index extra of "2" opens on page 2; any other or missing value leaves page 0.
        if ("2".equals(getIntent().getStringExtra("index"))) {
            viewPager.setCurrentItem(2);
        }
    }

    /**
     * Serves fragments from fragmentList by position; its count follows the list size, which is
     * five after initFragment.
     */
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            return fragmentList.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the pager hands back the existing fragment, so the fields follow it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Writing the returned fragment back keeps getItem and the list consistent with what
            // the pager holds.
            fragmentList.set(position, fragment);
            switch (position) {
                // These casts rely on the page order set in initFragment.
                case 0: homeFragmentNew = (HomeFragmentNew) fragment; break;
                case 1: mPetFragment = (PetFragment) fragment; break;
                case 2: mHomeFragment = (HomeFragment) fragment; break;
                case 3: serviceOldFragment = (ServiceOldFragment) fragment; break;
                case 4: mySelfFragment = (MySelfFragment) fragment; break;
            }
            return fragment;
        }
    };

    /**
     * Tabs switch pages without animation; the news and myself tabs first require a stored Token.
     */
    @OnClick({R.id.home_layout, R.id.buy_pet_layout, R.id.course_layout, R.id.news_layout, R.id.myself_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_layout:
                viewPager.setCurrentItem(0,false);
                break;
            case R.id.buy_pet_layout:
                // Resets the pet page on each tap, passing true only when the stored role is
                // exactly "2".
                mPetFragment.resetPetView("2".equals(SpUtil.getString("role")));
                viewPager.setCurrentItem(1,false);
                break;
            case R.id.course_layout:
                viewPager.setCurrentItem(2,false);
                break;
            case R.id.news_layout:
                // An empty or missing Token opens the login screen instead and leaves the current
                // page unchanged.
                if(TextUtils.isEmpty(SpUtil.getString("Token"))){
                    startActivity(new Intent(appContext, LoginActivity.class));
                    goToAnimation(1);
                    return;
                }
                viewPager.setCurrentItem(3,false);
                break;
            case R.id.myself_layout:
                if(TextUtils.isEmpty(SpUtil.getString("Token"))){
                    startActivity(new Intent(appContext, LoginActivity.class));
                    goToAnimation(1);
                    return;
                }
                if(viewPager.getCurrentItem()!=4) {
                    viewPager.setCurrentItem(4,false);
                }
                break;
        }
    }
    /**
     * Uses the pager's default smooth scroll, unlike the tab clicks, which pass false.
     */
    public void toPage(int index) {
        viewPager.setCurrentItem(index);
    }

    public void setNewsCount(String count) {
        // Only the exact string "0" hides the badge; null, empty or any other text shows it.
        if ("0".equals(count)) {
            redNews.setBackground(getResources().getDrawable(R.color.transparent));
        } else {
            redNews.setBackground(getResources().getDrawable(R.drawable.red_news));
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes four fragments on every restart; the service page reloads only when
        // reloadNewWeb is set, and clearing the flag makes that reload happen once per setting.
        mySelfFragment.onResumeLoadData();
        homeFragmentNew.onResumeLoadData();
        mPetFragment.onResumeLoadData();
        mHomeFragment.onResumeLoadData();
        if (SpUtil.getBoolean("reloadNewWeb"))
        {
            serviceOldFragment.reLoad();
            SpUtil.put("reloadNewWeb",false);
        }
    }
}
