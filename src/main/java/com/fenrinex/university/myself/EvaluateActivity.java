/*
 * Shows one pet purchase order and lets the user give it a star score, write review text, toggle
 * anonymity and attach pictures before submitting. onCreate binds the views and calls initView,
 * which reads the order from the "mode" intent extra, fills the order summary through setView and
 * links the star bar to the score field. A confirm click checks the score and text, then passes
 * the order number, text, score, anonymity flag and the imagePaths list to EvaluatePresenter.
 * Picture results arriving in onActivityResult replace that list, and a reported successful
 * submission closes the screen after a short delay.
 */
package com.fenrinex.university.myself;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.presenter.EvaluatePresenter;
import com.fenrinex.university.view.RatingBar;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.pet.OrderPetTo;
import com.welrara.applibrary.util.AmountUtil;
import com.welrara.applibrary.util.DateUtil;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.image_layout)
    GridLayout imageLayout;
    @BindView(R.id.pet_name)
    TextView petName;
    @BindView(R.id.content)
    EditText content;

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.image)
    ImageView petImage;
    @BindView(R.id.pet_sex)
    RTextView petSex;
    @BindView(R.id.pet_level)
    TextView petLevel;
    @BindView(R.id.pet_birthday)
    TextView petBirthday;
    @BindView(R.id.anonymous_view)
    View anonymousView;
    @BindView(R.id.pet_insect_vaccine)
    TextView petInsectVaccine;
    @BindView(R.id.pet_price)
    TextView petPrice;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.rb)
    RatingBar rb;
    /**
     * Order record read from the intent; setView dereferences it without a null check, so the
     * "mode" extra must be present when the activity starts.
     */
    private OrderPetTo.RecordsEntity mode;
    private EvaluatePresenter presenter;
    /**
     * Flipped by each anonymous_layout click and sent with the submission; it starts false.
     */
    private boolean anonymous =false;
    /**
     * Stays 0 until the user touches the star bar, because the listener never stores a value below
     * 1; confirm uses 0 to mean no score was chosen.
     */
    private int score;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Binding must come after setContentView so the views exist, and before initView, which
        // reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("评价");
        mode = (OrderPetTo.RecordsEntity)getIntent().getSerializableExtra("mode");
        presenter = new EvaluatePresenter(this);
        setView();
        // The grid size is scaled from a 750-unit-wide design: a 1080 px screen gives 1080*168/750
        // = 241 px in integer arithmetic, with 3 as the other argument.
        setPostImageLayout(imageLayout,getScreenWidth()*168/750,3);
        // The star value is truncated to an int, so 3.7 stars gives score 3; anything under 1,
        // such as 0.5, snaps the bar back to one star and stores 1.
        rb.setOnStarChangeListener((star, pos) -> {
            score = (int)star;
            if (star<1){
                rb.setSelectedNumber(1);
                score = 1;
            }

        });
    }

    private void setView() {
        petName.setText(mode.getPurchaseOrderItem().getCommodityName());
        Glide.with(this)
                .load(mode.getPurchaseOrderItem().getThumbnail())
                .into(petImage);
        petSex.setText(mode.getPurchaseOrderItem().getGender()==1?"公":"母");
        // The stored time is multiplied by 1000, so it is treated as seconds and formatted from
        // milliseconds; the birthday below is handled the same way.
        time.setText(DateUtil.longToString(mode.getAddTime()*1000L,"yyyy-MM-dd HH:mm:ss"));
        // Uses the same gender test as the label, so any value other than 1 gives both the "母"
        // text and the pink background.
        petSex.setBackgroundColorNormal(Color.parseColor(mode.getPurchaseOrderItem().getGender()==1?"#4fd2fd":"#f493d8"));
        petLevel.setText(mode.getPurchaseOrderItem().getPetGrade()==1?"品级：宠物级":"品级：血统级");
        petBirthday.setText(DateUtil.longToString(mode.getPurchaseOrderItem().getBirthday()*1000L,"yyyy-MM-dd"));
        petInsectVaccine.setText(mode.getPurchaseOrderItem().getParasiteNum()+"次驱虫  "+mode.getPurchaseOrderItem().getVaccineNum()+"针疫苗");
        // A single try covers all three amounts, so an exception on the price conversion is
        // printed and also leaves the total and freight texts unset.
        try {
            petPrice.setText("￥"+AmountUtil.changeF2Y(Long.valueOf(mode.getPurchaseOrderItem().getPrice())));
            amount.setText("合计：￥"+AmountUtil.changeF2Y(Long.valueOf(mode.getAmount())));
            freight.setText("(含运费￥"+AmountUtil.changeF2Y(Long.valueOf(mode.getFreight()))+")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves imagePaths as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 10 takes the "select_result" list and re-lays the grid at 178/750 of the
                // screen width with 4 as the other argument, so 1080 px gives 256.
                case 10:
                    //上传图片列表
                    imagePaths = data.getStringArrayListExtra("select_result");
                    pictureLayout.setTag(R.id.select, imagePaths);
                    if (pictureLayout != null) {
                        setPostImageLayout(imageLayout,getScreenWidth()*178/750,4);
                    }
                    break;
                // Request 20 takes the "preview_result" list and restores the 168/750 sizing with
                // 3, matching the size set in initView.
                case 20:
                    imagePaths = data.getStringArrayListExtra("preview_result");
                    //noinspection unchecked
                    pictureLayout.setTag(R.id.select, imagePaths);
                    if (pictureLayout != null) {
                        setPostImageLayout(imageLayout,getScreenWidth()*168/750,3);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.confirm, R.id.anonymous_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Both checks return early with a message and send nothing; the text check trims
                // first, so input made only of spaces is rejected.
                if (score==0){
                    showMessage("请选择评分");
                    return;
                }

                if (TextUtils.isEmpty(content.getText().toString().trim())){
                    showMessage("请输入评价内容");
                    return;
                }
                // The text is sent untrimmed, and the score is sent as a decimal string, for
                // example "4".
                presenter.uploadImage(mode.getOrderNo(),content.getText().toString(),""+score,anonymous,imagePaths);
                break;
            case R.id.anonymous_layout:
                anonymous = !anonymous;
                // The icon shown is picked from the new flag value.
                anonymousView.setBackground(getResources().getDrawable(anonymous?R.mipmap.select_icon:R.mipmap.un_select_icon));
                break;
        }
    }

    @Override
    protected void submitDataSuccess(Object data) {
        super.submitDataSuccess(data);
        showMessage("评价成功");
        // The 800 ms delay leaves the success message visible before finish and the transition
        // animation run.
        new Handler().postDelayed(() -> {
            finish();
            goToAnimation(2);
        },800);
    }
}
