/*
 * Publishes a formula-style post. The screen collects a title, a rich HTML body, a lottery type
 * and an article theme, validates them, and passes a parameter map carrying the stored token to
 * the presenter. A positive "articleId" extra starts edit mode: getArticleConent2 loads that
 * article and getSuccess2 fills every field. The three toggle buttons instead call
 * getArticleConent, and getSuccess copies the reply into the fields chosen by isSelectTitle,
 * isSelectContent or isSelectAll. lotteryType is shared by the tab strip, the bottom dialog and
 * submitContent. mColor, set by the radio buttons, colors the editor and seeds the span helpers.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.KeyboardUtils;
import com.tornelia.tk365.app.utils.NoRepeatClickListener;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.RichEditor;
import com.tornelia.tk365.di.component.DaggerJlPublishComponent;
import com.tornelia.tk365.mvp.contract.JlPublishContract;
import com.tornelia.tk365.mvp.model.bean.ArticleBean;
import com.tornelia.tk365.mvp.presenter.JlPublishPresenter;
import com.chinalwb.are.Util;
import com.chinalwb.are.spans.AreForegroundColorSpan;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.suntek.commonlibrary.utils.SystemUtils;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the presenter's view through JlPublishContract.View and also implements IARE_Style.
 * setupActivityComponent must inject mPresenter before initData uses it.
 */
public class JlPublishActivity extends BaseActivity<JlPublishPresenter> implements JlPublishContract.View,IARE_Style {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv1)
    TextView commit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.rich_edit)
    RichEditor etContent;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_6)
    RadioButton rb6;
    @BindView(R.id.rb_7)
    RadioButton rb7;
    @BindView(R.id.rb_8)
    RadioButton rb8;
    @BindView(R.id.are_mToolbar)
    ARE_ToolbarDefault mToolbar;
    @BindView(R.id.rg_color_group)
    View rg_color_group;
    @BindView(R.id.rl_root)
    LinearLayout rl_root;
    View viTv;

    @BindView(R.id.tl_2)
    SegmentTabLayout tabLayout;
    /**
     * Tab index maps to a lotteryType code in onTabSelect: 0→2, 1→5, 2→1, 3→3. The switch at the
     * end of initData reverses this mapping to pre-select a tab.
     */
    private final String[] mTitles = {
            "澳彩", "新澳彩", "港彩", "台彩"
    };
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.rl_select_theme)
    RelativeLayout rlSelectTheme;
    @BindView(R.id.select_theme)
    TextView selectTheme;
    @BindView(R.id.cp_name)
    TextView cp_name;
    @BindView(R.id.rl_select_caipiao)
    RelativeLayout rlSelectCaipiao;

    /**
     * Last article returned by getSuccess or getSuccess2, null until one arrives. Once it is set,
     * the toggle buttons reuse it instead of requesting again.
     */
    private ArticleBean articleBean;
    /**
     * Span class handed to editable.getSpans in applyNewStyle. It is assigned once in initData.
     */
    protected Class<AreForegroundColorSpan> clazzE;

    /**
     * Opaque black in ARGB. onRadioCheck replaces it, and newSpan() and the no-span branch of
     * applyNewStyle read it.
     */
    private int mColor = 0xFF000000;
    /**
     * Set by tv_zw. The click handler clears the other two flags whenever one is switched on, so
     * at most one of the three is true.
     */
    private boolean isSelectContent = false;
    private boolean isSelectAll = false;
    private boolean isSelectTitle = false;
    /**
     * Starts from the app-wide default. A value of 0 means no lottery chosen, and submitContent
     * rejects it.
     */
    private int lotteryType= AppConstants.lotteryType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with the app component and this view as the contract view, then
        // injects this activity's fields, mPresenter included.
        DaggerJlPublishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        // Layout resource id that the base class inflates for this screen.
        return R.layout.activity_jl_publish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("发布(公式贴)");
        clazzE = (Class<AreForegroundColorSpan>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        ARE_ToolItem_FontColor fontColor = new ARE_ToolItem_FontColor();
        // Adds a font-color item to the rich-editor toolbar bound from are_mToolbar.
        mToolbar.addToolbarItem(fontColor);
        etContent.setTextColor(Color.parseColor("#000000"));
        // The default of 0 means a new post. A positive id loads the existing article here and is
        // sent back with the submit.
        articleId = getIntent().getIntExtra("articleId", 0);
        if (articleId > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("articleId", articleId);
            // The reply arrives in getSuccess2, which overwrites title, body, theme name and
            // articleTypeId without looking at the toggle flags.
            mPresenter.getArticleConent2(params);
        }
        // 软键盘弹起 或者 隐藏的监控
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A reported height above 100 counts as keyboard open and hides the commit button.
                // Any smaller height shows it again. Both changes are posted to run 200 ms later.
                // isSoftInputShow uses 50, so a height between 51 and 100 counts as shown there
                // but leaves the button visible here.
                if (height > 100) {
                    commit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            commit.setVisibility(View.GONE);
                        }
                    }, 200);

                } else {
                    commit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            commit.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
                System.out.println("=====================" + height);
            }
        });
        // When the title gains focus, the palette is hidden only if the keyboard is already up.
        // The global layout listener below handles a keyboard that appears or disappears later
        // while the title keeps focus.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    if (isSoftInputShow()) {
                        rg_color_group.setVisibility(View.GONE);
                    }
                } else {
                    rg_color_group.setVisibility(View.VISIBLE);
                }

            }


        });
        // The color palette follows body focus: it is visible while the rich editor is focused and
        // gone when it loses focus.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    rg_color_group.setVisibility(View.VISIBLE);
                } else {
                    rg_color_group.setVisibility(View.GONE);
                }

            }


        });
        //监听根布局的变化
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on every layout pass of the decor view but acts only while the
                        // title is focused. It shows the palette when the keyboard is down and
                        // hides it when it is up.
                        if (etTitle.hasFocus() && !isSoftInputShow()) {

                            rg_color_group.setVisibility(View.VISIBLE);
                        } else if (etTitle.hasFocus() && isSoftInputShow()) {
                            rg_color_group.setVisibility(View.GONE);
                        }
                    }

                });

        commit.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                // Every submit goes through submitContent's validation first; the click is wrapped
                // by NoRepeatClickListener's onNoRepeatClick.
                submitContent();
            }
        });

        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the code is stored. The cp_name label is not touched here, unlike in
                // showCaizhong.
                switch (position) {
                    case 0:
                        lotteryType = 2;
                        break;
                    case 1:
                        lotteryType = 5;
                        break;
                    case 2:
                        lotteryType = 1;
                        break;
                    case 3:
                        lotteryType = 3;
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Any code other than 2, 5, 1 or 3, including 0, selects no tab from code. lotteryType
        // then stays unchanged until the user taps a tab or the dialog.
        switch (lotteryType){
            case 2:
                tabLayout.setCurrentTab(0);
                break;
            case 5:
                tabLayout.setCurrentTab(1);
                break;
            case 1:
                tabLayout.setCurrentTab(2);
                break;
            case 3:
                tabLayout.setCurrentTab(3);
                break;
        }


    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws from checkNotNull before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws from checkNotNull before anything is started.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.title_back, R.id.tv_content, R.id.tv_title, R.id.tv_zw, R.id.rl_select_theme, R.id.rl_select_caipiao})
    public void onViewClicked(View v) {

        // Every click routed here first hides the keyboard of whichever view has focus, if it has
        // a window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getCurrentFocus()

                    .getWindowToken(),

                    InputMethodManager.HIDE_NOT_ALWAYS);

        }
        switch (v.getId()) {

            case R.id.title_back:
                finish();
                break;
            case R.id.tv_content:
                // tv_content toggles "fill all". Switching it off clears body, title, theme label
                // and articleTypeId. Switching it on clears the other two toggles and their
                // fields, then fills title, body and theme. Example: tapping tv_title, then
                // tv_content, leaves isSelectTitle false, isSelectAll true, and both fields
                // refilled from articleBean.
                if (isSelectAll) {
                    isSelectAll = false;
                    tvContent.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvContent.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId = 0;
                } else {
                    isSelectAll = true;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvContent.setTextColor(Color.parseColor("#ffffffff"));

                    isSelectContent = false;
                    tvZw.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvZw.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");

                    isSelectTitle = false;
                    tvTitle.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etTitle.setText("");
                    // The flag is already true before the request goes out. That ordering is what
                    // lets getSuccess know to fill all fields when the reply arrives.
                    if (articleBean == null) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        mPresenter.getArticleConent(params);
                    } else {
                        etTitle.setText("" + articleBean.getTitle());
                        etContent.setHtml("" + articleBean.getDescription());
                        articleTypeId = articleBean.getArticleTypeId();
                        if (!TextUtils.isEmpty(articleBean.getArticleTypeName())) {
                            selectTheme.setText(articleBean.getArticleTypeName());
                        }
                    }

                }


                break;
            case R.id.tv_title:
                // Turning tv_title off clears only the title. Turning it on resets body, theme
                // label and articleTypeId to 0, then fills just the title.
                if (isSelectTitle) {
                    isSelectTitle = false;
                    tvTitle.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etTitle.setText("");
                } else {
                    isSelectTitle = true;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvTitle.setTextColor(Color.parseColor("#ffffffff"));

                    isSelectContent = false;
                    tvZw.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvZw.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");

                    isSelectAll = false;
                    tvContent.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvContent.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId = 0;
                    if (articleBean == null) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        mPresenter.getArticleConent(params);
                    } else {
                        // With a cached article, only the title is restored. articleTypeId stays 0
                        // from the reset above.
                        etTitle.setText("" + articleBean.getTitle());
                    }

                }

                break;
            case R.id.tv_zw:
                // Mirrors tv_title for the body. Switching on clears the title, theme and
                // articleTypeId and fills only the HTML body.
                if (isSelectContent) {
                    isSelectContent = false;
                    tvZw.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvZw.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");
                } else {
                    isSelectContent = true;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvZw.setTextColor(Color.parseColor("#ffffffff"));
                    isSelectTitle = false;
                    tvTitle.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etTitle.setText("");
                    isSelectAll = false;
                    tvContent.setBackgroundResource(R.drawable.bac_ffffff_and_corner_3);
                    tvContent.setTextColor(getResources().getColor(R.color.color_0b8e40));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId = 0;
                    if (articleBean == null) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        mPresenter.getArticleConent(params);
                    } else {
                        etContent.setHtml(articleBean.getDescription());
                    }


                }

                break;
            case R.id.rl_select_theme:
                Intent intent = new Intent(JlPublishActivity.this, ThemeSelectActivity.class);
                // Request code 856 is matched in onActivityResult together with result code 951.
                startActivityForResult(intent, 856);


                break;
            case R.id.rl_select_caipiao:
                // The keyboard is closed through the decor view token before the lottery dialog
                // opens.
                closeKeybord(this);
                showCaizhong();
                break;
                default:
        }
    }

    /**
     * 0 for a new post, or the positive id from the intent in edit mode.
     */
    private int articleId;
    /**
     * Sent with every submit. It is reset to 0 by the toggles and set from the theme picker or a
     * loaded article.
     */
    private int articleTypeId;

    /**
     * Checks run in order — trimmed title, then lotteryType, then body HTML — and the first
     * failure shows a toast and returns. Example: an empty title with lotteryType 0 shows only the
     * title message.
     */
    private void submitContent() {
        String title = etTitle.getText().toString().trim();
        String data = etContent.getHtml();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入发布的标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (lotteryType == 0) {
            Toast.makeText(this, "请选择彩种", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(data)) {
            Toast.makeText(this, "请输入要写的内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("title", title);
        params.put("description", data);
        // lotteryType is sent as a String, while articleTypeId and articleId go in as Integers.
        params.put("lotteryType", "" + lotteryType);
        params.put("articleTypeId", articleTypeId);
        // The articleId key is added only in edit mode, so a new post's map has no articleId
        // entry.
        if(articleId>0){
            params.put("articleId", articleId);
        }
        // Success is reported back through commitSuccess, which closes the screen.
        mPresenter.Jlcommit(params);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen immediately; no confirmation is shown and no draft is kept.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick and @OnCheckedChanged handlers to this
        // activity's views once super.onCreate has returned.
        ButterKnife.bind(this);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the theme picker's reply is handled, and only with result 951; every other result
        // is ignored. A missing "articleTypeId" extra yields 0.
        if (requestCode == 856 && resultCode == 951) {
            String titleName = data.getStringExtra("titleName");
            selectTheme.setText(titleName);
            articleTypeId = data.getIntExtra("articleTypeId", 0);
        }
    }

    @Override
    public void commitSuccess() {
        // A toast confirms the post and the activity finishes.
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getSuccess(ArticleBean bean) {
        articleBean = bean;
        if (isSelectTitle) {
            etTitle.setText(bean.getTitle());
        }
        if (isSelectContent) {
            etContent.setHtml(bean.getDescription());
        }
        if (isSelectAll) {
            etTitle.setText("" + articleBean.getTitle());
            etContent.setHtml(articleBean.getDescription());
            articleTypeId = articleBean.getArticleTypeId();
            if (!TextUtils.isEmpty(articleBean.getArticleTypeName())) {
                selectTheme.setText(articleBean.getArticleTypeName());
            }
        }
    }

    @Override
    public void getSuccess2(ArticleBean bean) {
        articleBean = bean;
        etTitle.setText("" + articleBean.getTitle());
        etContent.setHtml(articleBean.getDescription());
        articleTypeId = articleBean.getArticleTypeId();
        if (!TextUtils.isEmpty(articleBean.getArticleTypeName())) {
            selectTheme.setText(articleBean.getArticleTypeName());
        }
    }

    /**
     * The IARE_Style members from here through getEditText expose no image view, checked state or
     * editor. The getters return null or false and the setters do nothing.
     */
    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {

    }

    @Override
    public void setListenerForImageView(int id) {

    }

    @Override
    public boolean getIsChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean isChecked) {

    }

    @Override
    public EditText getEditText() {
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        // Only ACTION_DOWN on an area not consumed by a child view reaches this method. It hides
        // the keyboard, and the event still goes to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(JlPublishActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
        return super.onTouchEvent(event);

    }

    @OnCheckedChanged({R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4
            , R.id.rb_5, R.id.rb_6, R.id.rb_7, R.id.rb_8})
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        // Each button sets mColor and recolors the whole editor text. Uncheck events are skipped,
        // so only the newly checked button counts. Example: checking rb_2 parses "#FFFF0000" into
        // the int 0xFFFF0000.
        switch (button.getId()) {
            case R.id.rb_1:
                if (isChecked) {
                    mColor = Color.parseColor("#FF000000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_2:
                if (isChecked) {
                    mColor = Color.parseColor("#FFFF0000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_3:
                if (isChecked) {
                    mColor = Color.parseColor("#FFFF00D2");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_4:
                if (isChecked) {
                    mColor = Color.parseColor("#FF009944");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_5:
                if (isChecked) {
                    mColor = Color.parseColor("#FF73D807");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_6:
                if (isChecked) {
                    mColor = Color.parseColor("#FF1D2088");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_7:
                if (isChecked) {
                    mColor = Color.parseColor("#FFFF6000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_8:
                if (isChecked) {
                    mColor = Color.parseColor("#FF4354A9");
                    etContent.setTextColor(mColor);
                }
                break;
        }
    }

    /**
     * Required by IARE_Style; the body is empty.
     */
    @Override
    public void applyStyle(Editable editable, int start, int end) {

    }

    // 应用新的样式
    protected void applyNewStyle(Editable editable, int selectionStart, int selectionEnd, int feature) {

        // 先拿到选区间的所有Span
        int start = selectionStart > 0 ? selectionStart - 1 : selectionStart;
        // The query range is widened by one character on each side so that spans merely touching
        // the selection are found, clamped to the text. Example: selection 3..5 in length 10
        // queries 2..6; a selection starting at 0 keeps 0.
        int end = selectionEnd < editable.length() ? selectionEnd + 1 : selectionEnd;

        AreForegroundColorSpan[] spans = editable.getSpans(start, end, clazzE);

        if (spans != null && spans.length > 0) {

            // startSpan ends up as the span with the lowest start. endSpan is the last span whose
            // start is not below any earlier start, and endSpanEnd is the largest end seen along
            // that path. Example: A[0,4] and B[4,9] give startSpan A at 0, endSpan B and
            // endSpanEnd 9.
            int startSpanStart = Integer.MAX_VALUE;
            AreForegroundColorSpan startSpan = null;
            int endSpanStart = -1;
            int endSpanEnd = -1;
            AreForegroundColorSpan endSpan = null;

            for (AreForegroundColorSpan one : spans) {
                int spanStart = editable.getSpanStart(one);
                if (spanStart < startSpanStart) {
                    startSpanStart = spanStart;
                    startSpan = one;
                }
                if (spanStart >= endSpanStart) {
                    endSpanStart = spanStart;
                    int endOfEndSpan = editable.getSpanEnd(one);
                    if (endOfEndSpan > endSpanEnd) {
                        endSpanEnd = endOfEndSpan;
                    }
                    endSpan = one;
                }
            }

            if (startSpan == null || endSpan == null) {
                Util.log("[ARE_ABS_Dynamic_Style#applyNewStyle] >>>>>>>>>>>>>>> ERROR!! startSpan or endSpan is null");
                return;
            }

            // Makes sure the rebuilt spans reach at least the selection end.
            if (selectionEnd > endSpanEnd) {
                Util.log("This should never happen! TAKE CARE!");
                endSpanEnd = selectionEnd;
            }

            // 把它们全部删除
            for (AreForegroundColorSpan one : spans) {
                editable.removeSpan(one);
            }

            // Each feature is the color stored in the span, compared with the requested feature to
            // decide which ends merge.
            int startFeature = startSpan.getDynamicFeature();
            int endFeature = endSpan.getDynamicFeature();

            // Example: A[0,4] with the requested color, B[4,9] with another, selection 2..6. The
            // second branch gives a new span 0..6 in A's color and 6..9 in B's color.
            if (startFeature == feature && endFeature == feature) {
                // 头部为A尾部为A
                // 则 整个合并为一个同样的样式
                editable.setSpan(newSpan(), startSpanStart, endSpanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (startFeature == feature) {
                // 头部为A尾部不为A
                // 则 头部合并
                editable.setSpan(newSpan(startFeature), startSpanStart, selectionEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                editable.setSpan(newSpan(endFeature), selectionEnd, endSpanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (endFeature == feature) {
                // 头部不为A尾部为A
                // 则 尾部合并
                editable.setSpan(newSpan(startFeature), startSpanStart, selectionStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                editable.setSpan(newSpan(endFeature), selectionStart, endSpanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                // 头部不为A尾部不为A
                // 则 分段 拼接
                editable.setSpan(newSpan(startFeature), startSpanStart, selectionStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The trailing piece is added only when the old end span reached past the
                // selection, which avoids an empty span.
                if (endSpanEnd > selectionEnd) {
                    editable.setSpan(newSpan(endFeature), selectionEnd, endSpanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                editable.setSpan(newSpan(), selectionStart, selectionEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

        } else {
            // 由于选区间内没有Span,所以该区间是全新的Span
            editable.setSpan(this.newSpan(mColor),
                    selectionStart, selectionEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Uses whatever mColor the radio buttons last set.
     */
    public AreForegroundColorSpan newSpan() {
        return new AreForegroundColorSpan(mColor);
    }

    /**
     * Rebuilds a span with a given color, used to keep an old span's color on the parts outside
     * the selection.
     */
    protected AreForegroundColorSpan newSpan(int colorFeature) {
        return new AreForegroundColorSpan(colorFeature);
    }

    /**
     * 把新加入的span跟选区间内部的span完全合并
     */
    private void checkAndMergeSpan(
            Editable editable, int selectionStart, int selectionEnd, Class<AreForegroundColorSpan> clazzSpan) {
        // Captures the first span covering each selection edge and records their bounds before
        // removeAllSpans deletes them. A single mColor span then runs from the leading span's
        // start, or selectionStart, to the trailing span's end, or selectionEnd. Example: leading
        // [0,5], trailing [8,12], selection 3..10 gives one span 0..12.
        final AreForegroundColorSpan[] leadingSpansOfStart = editable.getSpans(selectionStart, selectionStart, clazzSpan);
        final AreForegroundColorSpan leadingSpan = leadingSpansOfStart.length > 0 ? leadingSpansOfStart[0] : null;

        final AreForegroundColorSpan[] trailingSpansOfEnd = editable.getSpans(selectionEnd, selectionEnd, clazzSpan);
        final AreForegroundColorSpan trailingSpan = trailingSpansOfEnd.length > 0 ? trailingSpansOfEnd[0] : null;

        int leadingSpanStartIndex = editable.getSpanStart(leadingSpan);
        int trailingSpanEndIndex = editable.getSpanEnd(trailingSpan);

        this.removeAllSpans(editable, selectionStart, selectionEnd, clazzSpan);

        if (leadingSpan != null && trailingSpan != null) {
            editable.setSpan(this.newSpan(), leadingSpanStartIndex, trailingSpanEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (leadingSpan != null && trailingSpan == null) {
            editable.setSpan(this.newSpan(), leadingSpanStartIndex, selectionEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (leadingSpan == null && trailingSpan != null) {
            editable.setSpan(this.newSpan(), selectionStart, trailingSpanEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            editable.setSpan(this.newSpan(), selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private void removeAllSpans(Editable editable, int selectionStart, int selectionEnd, Class<AreForegroundColorSpan> clazzSpan) {
        // Removes every span of the class that overlaps the range, including parts lying outside
        // it. That is why the caller records the outer bounds first.
        AreForegroundColorSpan[] insideSpans = editable.getSpans(selectionStart, selectionEnd, clazzSpan);
        for (AreForegroundColorSpan uSpan : insideSpans) {
            editable.removeSpan(uSpan);
        }
    }

    protected void changeSpanInsideStyle(Editable editable, int selectionStart, int selectionEnd, AreForegroundColorSpan span) {
        // Only logs; the span is not changed.
        Log.e("ARE", "in side a span!!");
    }

    protected void extendPreviousSpan(Editable editable, int position) {

    }

    private boolean mIsChecked;

    /**
     * 软键盘高度大于50时视为软键盘已弹出
     */
    private boolean isSoftInputShow() {
        // Used by the title focus listener and the layout listener to decide the palette's
        // visibility.
        return SystemUtils.getKeyBoardHeight(this)>50;
    }


    private void showCaizhong() {
        // Every click delivered to this listener dismisses the dialog, even on a view outside
        // tv1–tv4. The code-to-name pairs match the tab mapping, but the tab strip is not updated
        // here: lotteryType alone carries the choice to submitContent.
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_cz))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv1:
                                lotteryType = 1;
                                cp_name.setText("港彩");
                                break;
                            case R.id.tv2:
                                lotteryType = 2;
                                cp_name.setText("澳彩");
                                break;
                            case R.id.tv3:
                                lotteryType = 3;
                                cp_name.setText("台彩");
                                break;
                            case R.id.tv4:
                                lotteryType = 5;
                                cp_name.setText("新澳彩");
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    public static void closeKeybord(Activity activity) {
        // 隐藏键盘的方法
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if(imm!=null){
            // Uses the decor view's token, so it works whichever view has focus. It is skipped
            // when no input method service is returned.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }

    }
}
