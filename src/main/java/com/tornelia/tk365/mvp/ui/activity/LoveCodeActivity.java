/*
 * Lets the user pick their own and another person's birthday, sends both to the presenter, and
 * shows the returned numbers as a row of coloured circles. One date picker serves both birthday
 * fields, and the isMine flag set by whichever field was tapped tells its callback which field to
 * fill. On matching, the gender radio group decides whether the two dates are swapped before they
 * are sent as male and female dates, together with a stored token and the push registration id. A
 * successful result is saved to preferences with a timestamp. On a later opening the same day,
 * initData restores it through showResult and disables the matching button.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.ScreenUtils;
import com.tornelia.tk365.app.utils.TimeUtils;
import com.tornelia.tk365.app.utils.ToolsUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerLoveCodeComponent;
import com.tornelia.tk365.mvp.contract.LoveCodeContract;
import com.tornelia.tk365.mvp.model.bean.LoveCodeBean;
import com.tornelia.tk365.mvp.presenter.LoveCodePresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoveCodeActivity extends BaseActivity<LoveCodePresenter> implements LoveCodeContract.View {
    @BindView(R.id.woman_btn)
    RadioButton woman_btn;
    @BindView(R.id.user_birthday)
    TextView user_birthday;
    @BindView(R.id.object_birthday)
    TextView object_birthday;
    @BindView(R.id.matching)
    Button matching;
    @BindView(R.id.title_back)
    ImageView back;
    @BindView(R.id.match_result)
    LinearLayout match_result;
    @BindView(R.id.match_layout)
    LinearLayout match_layout;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.rgGender)
    RadioGroup rgGender;

    /**
     * Set to the year text of the last picked date by the picker callback; it starts as the
     * current year.
     */
    String year = Calendar.getInstance().get(Calendar.YEAR) + "";
    private TimePickerView pvTime;
    /**
     * True when the user's own birthday field opened the picker, false for the other person's
     * field; onTimeSelect reads it to pick the field to fill.
     */
    private boolean isMine = false;

    /**
     * Numbers drawn by showResult; on the restore path initData rebuilds it from the stored string
     * before calling showResult.
     */
    private Integer[] randomArray = null;
    private Integer[] canSelectArr = new Integer[49];
    /**
     * Whether the saved LOVE_CODE_TIME falls on today; computed once in initData.
     */
    private boolean isToday;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoveCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.love_code_layout; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Decides whether a result saved earlier today is restored instead of waiting for a new
        // match.
        isToday = ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.LOVE_CODE_TIME));

        // Keeps isGenderMan in step with the radio group; isGenderMan starts true and changes only
        // when the checked button changes.
        rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.man_btn:
                    isGenderMan = true;
                    break;

                case R.id.woman_btn:
                    isGenderMan = false;
                    break;

                default:
            }
        });
        // Restore path: puts back the birthdays and numbers that keepResult saved. showResult then
        // draws the numbers and disables the matching button, so no second match is requested that
        // day.
        if (isToday) {
            String lovecode = SPUtils.getInstance().getString(AppConstants.LOVE_CODE_NUMBER);
            String minebirth = SPUtils.getInstance().getString("minebirth");
            String objbirth = SPUtils.getInstance().getString("objbirth");
            user_birthday.setText(minebirth);
            object_birthday.setText(objbirth);
            // The stored code is numbers joined by "-", for example "3-17-22-30-41-48-9" gives
            // seven Integers. The array is sized to the number of parts.
            String[] split = lovecode.split("-");
            Integer[] randomArray = new Integer[split.length];
            for (int i = 0; i < split.length; i++) {
                randomArray[i] = Integer.parseInt(split[i]);
            }
            // The field must be set because showResult reads the field, not the local array.
            this.randomArray = randomArray;
            showResult();
        }
        // The picker is built on both paths, so the birthday fields can still be tapped after a
        // restore.
        initTimePicker();
        // The order tv1 to tv6 matches the index of the number list in success; position 6 is
        // shown by keepResult in tv7 instead.
        numberViews = new ArrayList<>();
        numberViews.add(tv1);
        numberViews.add(tv2);
        numberViews.add(tv3);
        numberViews.add(tv4);
        numberViews.add(tv5);
        numberViews.add(tv6);
    }

    @Override
    public void refresh(LoveCodeBean loveCodeBean) {
    }

    /**
     * True means the user's own birthday is sent as maleBirthDate; false swaps the two dates in
     * onClick.
     */
    private boolean isGenderMan = true;

    /**
     * A null bean or null number list returns without showing or saving anything. Otherwise it
     * shows the number panel, disables matching, and fills each view by index with the number text
     * and a background chosen by its colour code.
     */
    @Override
    public void success(LoveCodeBean resultBean) {
        if (resultBean == null || resultBean.getNumberList() == null) {
            return;
        }
        try {
            ll.setVisibility(View.VISIBLE);
            matching.setEnabled(false);
            for (int i = 0; i < resultBean.getNumberList().size(); i++) {
                LoveCodeBean.NumberList numberList = resultBean.getNumberList().get(i);
                numberViews.get(i).setText(numberList.getNumber());
                // Colour codes 1, 2 and 3 select the three backgrounds; any other value leaves the
                // view's current background.
                switch (numberList.getColor()) {
                    case 1:
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                        break;
                    case 2:
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                        break;
                    case 3:
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try block, so the result is still saved and tv7 is filled even if
        // filling the six views threw.
        keepResult(resultBean);
    }

    /**
     * Keeps the day's result (initData restores it while it is today) and shows the seventh
     * number after the plus.
     */
    private void keepResult(LoveCodeBean resultBean) {
        List<LoveCodeBean.NumberList> list = resultBean.getNumberList();
        String s = "";
        // Builds a dash-joined string; parseInt drops leading zeros, so "07" and "15" become
        // "7-15", and showResult adds the zero back for numbers under 10. A non-numeric entry
        // throws here, before anything is saved.
        for (int i = 0; i < list.size(); i++) {
            s += (i == 0 ? "" : "-") + Integer.parseInt(list.get(i).getNumber());
        }
        // This timestamp is what initData tests with isToday on the next start.
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_NUMBER, s);
        SPUtils.getInstance().put("minebirth", user_birthday.getText().toString());
        SPUtils.getInstance().put("objbirth", object_birthday.getText().toString());
        if (list.size() > 6) {
            // tv7 is not bound by ButterKnife, so it is looked up here each time.
            TextView tv7 = findViewById(R.id.tv7);
            tv7.setText(list.get(6).getNumber());
            tv7.setBackgroundResource(ToolsUtils.getBigBarBgId(list.get(6).getNumber()));
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    /**
     * Builds the one picker shared by both birthday fields. Its range runs from 1 January 1900 to
     * 31 December of the current year, and it opens on today's date.
     */
    private void initTimePicker() {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11;
        Calendar nowTime = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);// 起始时间
        // Month 11 is December, so every day of the current year can be picked, including later
        // days of this year.
        endDate.set(nowTime.get(Calendar.YEAR), 11, 31);//结束时间
        // Resets nowTime to today's date so the wheels open on today.
        nowTime.set(nowTime.get(Calendar.YEAR), nowTime.get(Calendar.MONTH), nowTime.get(Calendar.DATE));

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect------" + TimeUtils.getTime_yyyy(date));
                year = TimeUtils.getTime_yyyy(date);
                // Both fields get yyyy-MM-dd text; this is the exact string that matching later
                // sends.
                if (isMine) {
                    user_birthday.setText(TimeUtils.getTimeText(date, "yyyy-MM-dd"));
                } else {
                    object_birthday.setText(TimeUtils.getTimeText(date, "yyyy-MM-dd"));
                }
            }
        })
                .setCancelColor(Color.parseColor("#a9a9a9"))//取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#4597E0"))//确定按钮文字颜色
                .setTitleText("选择生日")
                .setSubmitText("完成")
                .setTitleColor(Color.parseColor("#434343"))//标题文字颜色
                .setLineSpacingMultiplier(2)//设置行间距的倍数
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setTextColorCenter(Color.parseColor("#666666"))//滚轮文字颜色
                .setType(new boolean[]{true, true, true, false, false, false})//显示的类型,年月日
                .setDate(nowTime)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // getDialog may return null, so the width, bottom gravity, slide animation and light dim
        // are applied only when a dialog is present.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Filled in initData and indexed in success.
     */
    private List<TextView> numberViews;

    /**
     * Receives clicks forwarded by the ButterKnife binding for these four ids.
     */
    @OnClick({R.id.title_back, R.id.user_birthday, R.id.object_birthday, R.id.matching})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.user_birthday:
                // Set before show so the selection callback writes to the right field.
                isMine = true;
                pvTime.show();
                break;
            case R.id.object_birthday:
                isMine = false;
                pvTime.show();
                break;
            case R.id.matching:
                String maleBirthDate = user_birthday.getText().toString().trim();
                String femaleBirthDate = object_birthday.getText().toString().trim();
                // Both dates are required; if either is empty, nothing is sent.
                if (TextUtils.isEmpty(femaleBirthDate) || TextUtils.isEmpty(maleBirthDate)) {
                    return;
                }
                //用户为女性时交换双方生日
                if (!isGenderMan) {
                    String temp = femaleBirthDate;
                    femaleBirthDate = maleBirthDate;
                    maleBirthDate = temp;
                }
                // Example: the user is female, their date is 1990-05-01 and the other date is
                // 1988-02-03. This sends maleBirthDate 1988-02-03 and femaleBirthDate 1990-05-01.
                Map<String, String> map = new HashMap<>();
                // Both dates passed the empty test above and the swap keeps them non-empty, so
                // both keys are always added here.
                if (!TextUtils.isEmpty(maleBirthDate))
                    map.put("maleBirthDate", maleBirthDate);
                if (!TextUtils.isEmpty(femaleBirthDate))
                    map.put("femaleBirthDate", femaleBirthDate);
                // The token is read from preferences, and the push registration id comes from
                // JPush.
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("jpushId", JPushInterface.getRegistrationID(this));
                mPresenter.getLoveCodeResult(map);
                break;
        }
    }

    private void getData() {
        for (int i = 1; i < 50; i++) {
            canSelectArr[i - 1] = i;
        }
        randomArray = ToolsUtils.getRandomArray(7, canSelectArr);

        SPUtils.getInstance().put(AppConstants.LOVE_CODE_TIME, System.currentTimeMillis());
        String s = randomArray[0].toString();
        for (int i = 1; i < randomArray.length; i++) {
            s += "-" + randomArray[i];
        }
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_NUMBER, s);
        SPUtils.getInstance().put("minebirth", user_birthday.getText().toString());
        SPUtils.getInstance().put("objbirth", object_birthday.getText().toString());

        showResult();
    }


    /**
     * Appends one view per number to match_result, zero-padded, with a background from
     * ToolsUtils.getBigBarBgId. After the sixth number it adds a plus image, so seven numbers
     * display as six, a plus, then one. Finally it disables and greys the matching button and
     * shows the row.
     */
    private void showResult() {
        for (int i = 0; i < randomArray.length; i++) {
            TextView textView = new TextView(this);
            textView.setTextSize(12);
            textView.setTextColor(Color.BLACK);
            int number = randomArray[i];
            String s_i = number + "";
            // For example, 7 becomes "07" while 23 stays "23"; the padded text is also what picks
            // the background.
            if (number < 10) {
                s_i = "0" + number;
            }

            textView.setText(s_i);
            textView.setBackgroundResource(ToolsUtils.getBigBarBgId(s_i));
            int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.dp_4);
            textView.setPadding(dimensionPixelOffset, getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);

            LinearLayout.LayoutParams numberLayoutParams = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelOffset(R.dimen.dp_26),
                    getResources().getDimensionPixelOffset(R.dimen.dp_26));
            // Only the first circle has no left margin, so the row starts flush with the container
            // edge.
            if (i == 0) {
                numberLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                numberLayoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, 0, 0);
            }

            textView.setLayoutParams(numberLayoutParams);
            match_result.addView(textView);
            // i == 5 is the sixth number, so the plus sits before the seventh.
            if (i == 5) {
                ImageView textView_ = new ImageView(this);
                textView_.setImageResource(R.mipmap.jiahao);
                LinearLayout.LayoutParams numberLayoutParams_ = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelOffset(R.dimen.dp_13),
                        getResources().getDimensionPixelOffset(R.dimen.dp_13));
                numberLayoutParams_.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, 0, 0);
                textView_.setLayoutParams(numberLayoutParams_);
                match_result.addView(textView_);
            }
        }
        matching.setEnabled(false);
        matching.setBackgroundResource(R.drawable.shape_button_gray_lovecode);
        match_result.setVisibility(View.VISIBLE);
    }

}
