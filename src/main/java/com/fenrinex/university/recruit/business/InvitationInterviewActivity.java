/*
 * Lets the user pick an interview date and time. Tapping the time row opens a date-time picker
 * dialog, and this activity, registered as the dialog's callback, writes the chosen moment into
 * the time label. Nothing else is stored, so the label is the only record of the choice.
 */
package com.fenrinex.university.recruit.business;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.TimePickerDialog.TimePickerExpect;
import com.welrara.applibrary.util.TimePickerDialog.data.Type;
import com.welrara.applibrary.util.TimePickerDialog.listener.OnDateSetListenerNew;

public class InvitationInterviewActivity extends BaseActivity implements OnDateSetListenerNew {
    /**
     * Written only from onDateSet; this class does not set it before the first pick.
     */
    @BindView(R.id.tv_time)
    TextView recruitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_interview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("邀请面试");
    }

    @OnClick(R.id.time)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time:
                timeDialog();
                break;
        }
    }

    /**
     * Full date-and-time picker with non-cyclic wheels. The lower bound is the moment the dialog
     * opens, so only a time to come can be picked, up to a year ahead.
     */
    private void timeDialog() {
        // The 365L literal keeps the year-ahead bound in long arithmetic. 365 × 24 × 3600 × 1000 =
        // 31,536,000,000 ms, which is past the int range, so an int product would overflow.
        TimePickerExpect dialog = new TimePickerExpect.Builder()
                .setType(Type.ALL)
                .setCallBack(this)
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setThemeColor(Color.parseColor("#E88765"))
                .setWheelItemTextSelectorColor(Color.parseColor("#E88765"))
                .setDayText("日")
                .setWheelItemTextSize(14)
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)
                .buildNew();
        // The tag names the dialog fragment in the manager, and each tap shows a new dialog under
        // that tag.
        dialog.show(getSupportFragmentManager(), "year_month_day");

    }

    @Override
    public void onDateSet(TimePickerExpect timePickerView, long millseconds) {
        // Formats with a fixed pattern: a four-digit year, then a two-digit month and day, each
        // followed by its unit character, then HH:mm on a 24-hour clock, so 9:05 pm shows as
        // 21:05.
        recruitTime.setText(DateUtil.longToString(millseconds, "yyyy年MM月dd日 HH:mm"));
    }
}
