/*
 * Static helpers that build Android dialogs for one app screen set. Three static fields hold the
 * loading and network dialogs, so they can be replaced or cancelled later from anywhere; the
 * loading field is shared by both plain loading methods and cleared by cancelDialogForLoading.
 * Each remaining method creates a fresh Dialog, inflates a layout, applies the same window offset,
 * binds text and click listeners and usually shows it before returning. shwoDialog2 and
 * shwoXianLuSelectDialog return without calling show(), so the caller must show them. The route
 * dialog saves list taps through SPUtils and, for the chat list, also updates ApiConstants fields
 * in memory.
 */
package com.tornelia.tk365.app.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseApplication;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.AccountBean;
import com.tornelia.tk365.mvp.ui.activity.AgentDescActivity;
import com.tornelia.tk365.mvp.ui.adapter.XianLuSelectAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogUtils {

    /**
     * Holds the current plain loading dialog for both showDialogForLoading and
     * showDialogForLoading2, so a call to either method dismisses and replaces whatever the other
     * one left here.
     */
    public static Dialog mLoadingDialog;
    /**
     * Holds the text loading dialog; unlike mLoadingDialog it is reused across calls instead of
     * being rebuilt, until cancelDialogForLoadingText clears it.
     */
    public static Dialog mLoadingDialog3;
    /**
     * Holds the network dialog between showDialogForLoading and cancelDialogForNetWork calls; it
     * is replaced on every show call.
     */
    private static Dialog mNetWorkDialog;

    /**
     * 等待框
     * @param activity
     * @return Dialog
     */
    public static Dialog showDialogForLoading(Activity activity) {
        // Returns null only for a null activity; otherwise a dialog is always built, stored and
        // returned, even when the activity is finishing, in which case it exists but is not shown.
        // A second call dismisses the held dialog before building the new one, so at most one
        // dialog from this field is on screen.
        if (activity != null) {
            // The view is inflated once before the branch because both branches attach it; a null
            // parent is passed, so the layout params come from setContentView instead.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_app, null);
            if (mLoadingDialog == null) {
                mLoadingDialog = new Dialog(activity, R.style.CustomDialog);
                // Back press cancels the dialog but outside touches do not; a back-press cancel
                // leaves the field pointing at the cancelled dialog until the next show or
                // cancelDialogForLoading.
                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                if(!activity.isFinishing()){
                    mLoadingDialog.show();
                }
            } else {
                // The old dialog is dismissed first so it does not stay on screen once the field
                // is reassigned; it may belong to a different activity than the new one.
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
                mLoadingDialog = new Dialog(activity, R.style.CustomDialog);
                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                if(!activity.isFinishing()){
                    mLoadingDialog.show();
                }
            }
            return mLoadingDialog;
        } else {
            return null;
        }
    }

    /**
     * 等待框
     * @param activity
     * @return Dialog
     */
    public static Dialog showDialogForLoading2(Activity activity) {
        // Same flow as showDialogForLoading, differing only in using the CustomDialog2 style; it
        // writes the same mLoadingDialog field, so the two methods replace each other's dialogs.
        if (activity != null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_app, null);
            if (mLoadingDialog == null) {
                mLoadingDialog = new Dialog(activity, R.style.CustomDialog2);
                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                if(!activity.isFinishing()){
                    mLoadingDialog.show();
                }
            } else {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
                mLoadingDialog = new Dialog(activity, R.style.CustomDialog2);
                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                if(!activity.isFinishing()){
                    mLoadingDialog.show();
                }
            }
            return mLoadingDialog;
        } else {
            return null;
        }
    }

    public static void cancelDialogForLoading() {
        // Does nothing when no dialog is held; otherwise cancels it and clears the field, so the
        // next show call takes the creation branch.
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    /**
     * 等待框
     * @param activity
     * @return Dialog
     */
    public static Dialog showDialogForLoadingText(Activity activity, String text) {
        // A null activity returns null. While mLoadingDialog3 is held, a later call still inflates
        // a new view with the new text but never attaches it, so the dialog keeps the text it was
        // first built with. Any exception thrown while inflating, building or showing is printed
        // and turns into a null return.
        if (activity != null) {
            try{
                @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_app_text, null);
                ((TextView)view.findViewById(R.id.tvLoadingText)).setText(text);
                if (mLoadingDialog3 == null) {
                    mLoadingDialog3 = new Dialog(activity, R.style.CustomDialog2);
                    mLoadingDialog3.setCancelable(true);
                    mLoadingDialog3.setCanceledOnTouchOutside(false);
                    mLoadingDialog3.setContentView(view, new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
                // Calling show only when not already showing lets repeated calls leave one visible
                // dialog; a finishing activity gets the dialog back unshown.
                if (!mLoadingDialog3.isShowing() && !activity.isFinishing()) {
                    mLoadingDialog3.show();
                }
                return mLoadingDialog3;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static void cancelDialogForLoadingText() {
        try{
            // Cancel and clear are wrapped in try so a failure during cancel is printed instead of
            // thrown; if cancel throws, the field is not cleared.
            if (mLoadingDialog3 != null) {
                mLoadingDialog3.cancel();
                mLoadingDialog3 = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Follows the loading-dialog pattern with its own field, except that the replacement branch
     * calls show() without checking activity.isFinishing().
     */
    public static Dialog showDialogForNetWork(Activity activity) {
        if (activity != null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.dialog_network, null);
            if (mNetWorkDialog == null) {
                mNetWorkDialog = new Dialog(activity, R.style.CustomDialog);
                mNetWorkDialog.setCancelable(true);
                mNetWorkDialog.setCanceledOnTouchOutside(false);
                mNetWorkDialog.setContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                if(!activity.isFinishing()){
                    mNetWorkDialog.show();
                }
            } else {
                mNetWorkDialog.dismiss();
                mNetWorkDialog = null;
                mNetWorkDialog = new Dialog(activity, R.style.CustomDialog);
                mNetWorkDialog.setCancelable(true);
                mNetWorkDialog.setCanceledOnTouchOutside(false);
                mNetWorkDialog.setContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mNetWorkDialog.show();
            }
            return mNetWorkDialog;
        } else {
            return null;
        }
    }

    public static void cancelDialogForNetWork() {
        // Does nothing when no network dialog is held; otherwise cancels it and clears the field.
        if (mNetWorkDialog != null) {
            mNetWorkDialog.cancel();
            mNetWorkDialog = null;
        }
    }

    /**
     * 提示2按钮提示框
     *
     * @param context 环境
     * @param title   标题
     * @param content 内容
     * @return
     */
    public static Dialog shwoDialog2(Context context, String title, String content, String tvClose, View.OnClickListener listenerClose, String tvCommit, View.OnClickListener listenerCommit) {
        //创建一个Dialog
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        // The dialog is built but not shown here, so the caller must call show() on the result.
        // Both buttons only run the caller's listeners; nothing here dismisses the dialog on
        // click.
        dia.setContentView(R.layout.dialog_message2_layout);

        //赋值并设置监听
        TextView tv_title = dia.findViewById(R.id.dialog_message_tittle);
        TextView tv_content = dia.findViewById(R.id.dialog_message_content);
        TextView tv_close = dia.findViewById(R.id.dialog_close_tv);
        TextView tv_commit = dia.findViewById(R.id.dialog_commit_tv);


        //点击外部不可取消
        dia.setCanceledOnTouchOutside(false);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window's own attributes object is edited in place and passed back through
        // onWindowAttributesChanged, giving no horizontal shift and a 40-pixel vertical offset;
        // every dialog in this class except the route dialog uses these values.
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);



        // Only a null title hides the title view; an empty string keeps it visible with no text.
        if (title == null) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }

        tv_content.setText(content);

        tv_close.setText(tvClose);
        tv_close.setOnClickListener(listenerClose);

        tv_commit.setText(tvCommit);
        tv_commit.setOnClickListener(listenerCommit);

        return dia;
    }

    /**
     * 版本更新对话框
     * @param activity
     */
    public static Dialog showNormalDialog2(final Activity activity, String title,
                                                  String versionName,
                                                  View.OnClickListener listenerClose,
                                                  View.OnClickListener listenerCommit) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        // The version dialog cannot be closed with back or an outside touch, and its two buttons
        // only run the caller's listeners, so those listeners must dismiss it. It is shown before
        // being returned.
        dia.setContentView(R.layout.dialog_version);
        dia.setCancelable(false);
        //赋值并设置监听
        TextView tv_title = dia.findViewById(R.id.dialog_title);
        TextView tv_close = dia.findViewById(R.id.dialog_cancel);
        TextView tv_commit = dia.findViewById(R.id.dialog_confirm);
        TextView tv_versionName = dia.findViewById(R.id.tvVersionName);

        //点击外部不可取消
        dia.setCanceledOnTouchOutside(false);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tv_title.setText(title);
        tv_versionName.setText(versionName);

        tv_close.setOnClickListener(listenerClose);

        tv_commit.setOnClickListener(listenerCommit);
        dia.show();
        return dia;
    }

    /**
     * 版本更新检测版本
     * @param activity
     */
    public static Dialog showNormalDialog3(final Activity activity, String versionName) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        // Shows the given version under a fixed title meaning "already the latest version"; the
        // confirm button and an outside touch both close it.
        dia.setContentView(R.layout.dialog_newest_version);

        //赋值并设置监听
        TextView tv_versionName = dia.findViewById(R.id.tvVersionName);
        TextView tv_commit = dia.findViewById(R.id.dialog_confirm);
        TextView tv_title = dia.findViewById(R.id.dialog_title);
        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        tv_versionName.setText(versionName);
        tv_title.setText("当前已是最新版本");
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }
    /**
     * 提现
     *
     * @param activity
     */
    public static Dialog showWithdrawDialog(final Activity activity, final WithdrawIterface withdrawIterface) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        // Only the close icon dismisses this dialog. The submit button reads the amount and
        // password, trims them and passes them straight to the callback without validating them or
        // closing the dialog, so the callback decides what happens next.
        dia.setContentView(R.layout.dialog_withdraw_layout);

        //赋值并设置监听
        final EditText etInputMonry = dia.findViewById(R.id.etInputMonry);
        final EditText etInputTransPwd = dia.findViewById(R.id.etInputTransPwd);
        final ImageView etInputClose = dia.findViewById(R.id.etInputClose);
        final TextView etInputSubmit = dia.findViewById(R.id.etInputSubmit);

        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        etInputSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = etInputMonry.getText().toString().trim();
                String psw = etInputTransPwd.getText().toString().trim();
                withdrawIterface.submitData(money, psw);
            }
        });

        etInputClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        // Keeps the amount field in the shape accepted by isOnlyPointNumber while the user types;
        // the other two callbacks are required by TextWatcher and do nothing.
        etInputMonry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    // The cursor position is read into the shared static fields before editing,
                    // because the edits below change the text and move the cursor.
                    selectionStart = etInputMonry.getSelectionStart();
                    selectionEnd = etInputMonry.getSelectionEnd();
                    // An empty field is allowed. Non-empty text that fails the pattern is fixed in
                    // one of two ways: text not starting with a dot loses the character just
                    // before the cursor, and text starting with a dot gets a leading zero.
                    if (!etInputMonry.getText().toString().equals("") && !isOnlyPointNumber(etInputMonry.getText().toString())){
                        if (!(editable.toString().indexOf(".") == 0)){
                            // Example: typing 5 into "12.34" gives "12.345" with the cursor at 6;
                            // delete(5, 6) gives "12.34", and the cursor is set to 5.
                            int cursor = selectionStart - 1;
                            editable.delete(selectionStart - 1, selectionEnd);
                            // setText runs this watcher again; if the text still fails the
                            // pattern, another character is removed, until it matches or an edit
                            // throws. An exception, for example from delete(-1, …) when the cursor
                            // is at 0, is ignored and the text is left as it is.
                            etInputMonry.setText(editable);
                            etInputMonry.setSelection(cursor);
                        }else {
                            // Example: typing "." into an empty field gives "." with the cursor at
                            // 1; it becomes "0." with the cursor at 2.
                            int cursor = selectionStart + 1;
                            etInputMonry.setText("0" +editable);
                            etInputMonry.setSelection(cursor);
                        }
                    }
                }catch (Exception e){

                }
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 正则表达式：验证两位小数
     */
    public static boolean isOnlyPointNumber(String number) {
        // The pattern means one or more digits, an optional dot, then at most two digits: "12",
        // "12." and "12.34" match, while "12.345", ".5" and "1.2.3" do not. The pattern is
        // compiled again on every call.
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }
    /**
     * Shared scratch values for the withdraw amount watcher, overwritten at the start of each
     * afterTextChanged call; any other open withdraw dialog writes the same fields.
     */
    static int selectionStart, selectionEnd;
    /**
     * 展示二维码对话框
     * @param activity
     */
    public static Dialog showNormalDialog4(final Activity activity, AccountBean accountBean) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_account_qr_code);
        // An empty payment code leaves the URL as an empty string, which is still handed to Glide.
        // A null accountBean throws here.
        String url = "";
        if(!TextUtils.isEmpty(accountBean.getPaymentCode())){
            url = accountBean.getPaymentCode();
        }
        ImageView qrCode =  dia.findViewById(R.id.qr_code);
        ImageView dismiss =  dia.findViewById(R.id.dismiss);

        // Glide is tied to the activity, so the image request follows that activity's lifecycle.
        Glide.with(activity).
                load(url).
                into(qrCode);
        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 展示理由对话框
     *
     * @param activity
     */
    public static Dialog showNormalDialog5(final Activity activity, String reason) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        // Shows the given reason text; the cancel button and an outside touch both close it.
        dia.setContentView(R.layout.dialog_reason);
        TextView tv_reason = dia.findViewById(R.id.tv_reason);
        TextView tv_cancel = dia.findViewById(R.id.dialog_cancel);
        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        tv_reason.setText(reason);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        dia.show();
        return dia;
    }
    /**
     * 展示推广对话框
     *
     * @param context
     * @param type    为 1 时隐藏代理说明入口
     */
    public static Dialog showNormalDialog6(final Activity context, final int type) {
        //创建一个Dialog
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        // Promotion dialog with a cancel button and an agent-description entry; the divider is
        // looked up so it can be hidden together with that entry.
        dia.setContentView(R.layout.dialog_invite_friend_hint);
        TextView tv_daily = dia.findViewById(R.id.dialogDaiy);
        TextView tv_cancel = dia.findViewById(R.id.dialog_cancel);
        View canceLine = dia.findViewById(R.id.dialogLine);
        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        // Only type 1 hides the entry and its divider; every other value keeps them visible.
        if (type == 1){
            tv_daily.setVisibility(View.GONE);
            canceLine.setVisibility(View.GONE);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        tv_daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity is finished, so it is not left
                // attached to the finishing activity's window. The new activity starts from the
                // calling activity, and that activity is then finished.
                dia.dismiss();
                Intent intent = new Intent(context, AgentDescActivity.class);
                context.startActivity(intent);
                context.finish();
            }
        });

        dia.show();
        return dia;
    }

    /**
     * 展示购买VIP对话框
     *
     * @param activity
     */
    public static Dialog showByVipDialog(final Activity activity, View.OnClickListener vip10Listenter, View.OnClickListener vip100Listenter) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        // Outside touches do not close this dialog. The two buy buttons only run the caller's
        // listeners without dismissing, so only the cancel button closes it here.
        dia.setContentView(R.layout.dialog_vip_buy_hint);
        TextView tvVip100 = dia.findViewById(R.id.tvBuyVip100);
        TextView tvVip10 = dia.findViewById(R.id.tvBuyVip10);
        TextView tvCancel = dia.findViewById(R.id.tvCancelDai);
        //点击外部不可取消
        dia.setCanceledOnTouchOutside(false);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        tvVip100.setOnClickListener(vip100Listenter);
        tvVip10.setOnClickListener(vip10Listenter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        dia.show();
        return dia;
    }
    /**
     * 展示月结对话框
     *
     * @param activity
     */
    public static Dialog showNormalDialog7(final Activity activity) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        // Shows a fixed layout whose close icon and outside touches dismiss it.
        dia.setContentView(R.layout.dialog_monthly_stat_rigth);

        ImageView ivCancel = dia.findViewById(R.id.dialog_cancel);
        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        dia.show();
        return dia;
    }
    /**
     * 额度转换对话框
     *
     * @param activity
     */
    public static Dialog showNormalDialog8(final Activity activity, String transferOut, String transferIn, String amount) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_amount_transfer);

        TextView tvCancel = dia.findViewById(R.id.cancel);
        TextView tvTransferOut = dia.findViewById(R.id.tvTransferOut);
        TextView tvTransferIn = dia.findViewById(R.id.tvTransferIn);
        TextView tvTransferMonry = dia.findViewById(R.id.tvTransferMonry);
        tvTransferOut.setText(transferOut);
        tvTransferIn.setText(transferIn);
        // The amount is joined with the yuan sign, so "100" shows as "100元"; string concatenation
        // turns null into "null元".
        tvTransferMonry.setText(amount + "元");
        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }
    /**
     * 提现确认对话框
     *
     * @param activity
     */
    public static Dialog showNormalDialog9(final Activity activity, String amount, String actualAmount, String damount, String feeAmount) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        // Fills four labels from the four strings in order; the only listener set here is on
        // cancel, which dismisses.
        dia.setContentView(R.layout.dialog_withdraw_verify);
        TextView tvCancel = dia.findViewById(R.id.cancel);
        TextView tvAmount = dia.findViewById(R.id.tvAmount);
        TextView tvActualAmount = dia.findViewById(R.id.tvActualAmount);
        TextView tvDamount = dia.findViewById(R.id.tvDamount);
        TextView tvFeeAmount = dia.findViewById(R.id.tvFeeAmount);

        tvAmount.setText(amount);
        tvActualAmount.setText(actualAmount);
        tvDamount.setText(damount);
        tvFeeAmount.setText(feeAmount);

        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 额度转入转出对话
     */
    public static Dialog showNormalDialog10(final Activity activity, int type, String transfonFee) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_new_amount_transfer);

        TextView tvCancel = dia.findViewById(R.id.cancel);
        TextView tvTitle = dia.findViewById(R.id.tvTitle);
        TextView tvInputTypeText = dia.findViewById(R.id.tvInputTypeText);
        TextView tvFeeAmount = dia.findViewById(R.id.tvFeeAmount);
        EditText etInputMonry = dia.findViewById(R.id.etInputMonry);
        SpannableString spannableString ;
        // Type 1 sets the title, label and hint for a transfer into the platform; any other value,
        // including 0 or 2, sets them for a transfer out.
        if (type == 1){
            tvTitle.setText("平台转入");
            tvInputTypeText.setText("转入金额");
            spannableString = new SpannableString("请输入要转入的金额");
        }else {
            tvTitle.setText("平台转出");
            tvInputTypeText.setText("转出金额");
            spannableString = new SpannableString("请输入要转出的金额");
        }
        etInputMonry.setHint(spannableString);
        // The fee is shown with the yuan suffix, so "2" shows as "2元".
        tvFeeAmount.setText(transfonFee + "元");
        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 兑换
     */
    public static Dialog showNormalDialog11(final Activity activity, String transfonFee) {
        //创建一个Dialog
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);
        // Shows the given amount with the yuan suffix; the cancel icon and outside touches close
        // it.
        dia.setContentView(R.layout.dialog_amount_game);
        ImageView ivCancel = dia.findViewById(R.id.cancel);
        TextView tvFeeAmount = dia.findViewById(R.id.tvAmount);
        tvFeeAmount.setText(transfonFee+"元");

        //点击外部可取消
        dia.setCanceledOnTouchOutside(true);

        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 40; //新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 选择线路
     */
    public static Dialog shwoXianLuSelectDialog(final Activity context) {
        // One-element arrays let the anonymous listeners below change the chosen index even though
        // the local variable is effectively final. Both start at 0 and are not loaded from
        // storage; saving compares against the stored key instead.
        int[] jsdSelect = new int[1];
        int[] ltsSelect = new int[1];

        //创建一个Dialog
        final Dialog dias = new Dialog(context, R.style.edit_AlertDialog_style);
        // The route dialog is returned without being shown. It holds two lists, API domains and
        // chat socket addresses, and the two tab labels switch which list is visible through
        // setVisibilityStatus.
        dias.setContentView(R.layout.dialog_xianlu_select);

        ImageView ivClose = dias.findViewById(R.id.close);

        TextView tvJSD = dias.findViewById(R.id.tvJSD);
        TextView tvLTS = dias.findViewById(R.id.tvLTS);

        RecyclerView recyclerXianLu = dias.findViewById(R.id.recyclerXianLu);
        RecyclerView recyclerXianLuLts = dias.findViewById(R.id.recyclerXianLuLts);


        //设置接入点
        XianLuSelectAdapter apiXianLuSelectAdapter = new XianLuSelectAdapter(true);

        recyclerXianLu.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        recyclerXianLu.setHasFixedSize(true);
        recyclerXianLu.setAdapter(apiXianLuSelectAdapter);

        // The constant arrays are copied into new ArrayLists because setNewData takes a List;
        // changes the adapter makes to these lists do not reach the arrays.
        List<String>mList = new ArrayList<>();
        for (String s : ApiConstants.APP_DOMAIN_LIST) {
            mList.add(s);
        }
        apiXianLuSelectAdapter.setNewData(mList);

        XianLuSelectAdapter ltsXianLuSelectAdapter = new XianLuSelectAdapter(false);

        recyclerXianLuLts.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        recyclerXianLuLts.setHasFixedSize(true);
        recyclerXianLuLts.setAdapter(ltsXianLuSelectAdapter);

        List<String>mLtsList = new ArrayList<>();
        for (String s : ApiConstants.SOCKET_URL_LIST) {
            mLtsList.add(s);
        }
        ltsXianLuSelectAdapter.setNewData(mLtsList);

        apiXianLuSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap records the position, saves it if it differs from the stored one, and
                // refreshes every row so the adapter can redraw its selection.
                jsdSelect[0] = position;
                saveXianLuSelectResule(jsdSelect);
                apiXianLuSelectAdapter.notifyDataSetChanged();
            }
        });

        ltsXianLuSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow as the domain list, but for the chat socket list, which also updates
                // in-memory URLs when saving.
                ltsSelect[0] = position;
                saveChatSelectResule(ltsSelect);
                ltsXianLuSelectAdapter.notifyDataSetChanged();
            }
        });


        tvJSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab taps change only colours and list visibility; they do not save any choice.
                setVisibilityStatus(context,1, tvJSD, recyclerXianLu, tvLTS, recyclerXianLuLts);
            }
        });

        tvLTS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityStatus(context,2, tvJSD, recyclerXianLu, tvLTS, recyclerXianLuLts);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dias.dismiss();
            }
        });

        //点击外部不可取消
        dias.setCanceledOnTouchOutside(false);



        Window window = dias.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        // This dialog uses a zero vertical offset, unlike the 40 used by the other dialogs here.
        lp.y = 0; //新位置Y坐标
        dias.onWindowAttributesChanged(lp);

        return dias;
    }

    private static void saveChatSelectResule(int[] ltsSelect) {
        // Only an upper bound is checked, since adapter positions are not negative. Choosing the
        // index already stored under LTS_SELECT_KEY (default 0) does nothing, not even a toast.
        // Example: stored 0, tap position 2, so both socket URLs take index 2 and key 2 is stored.
        if (ltsSelect[0] < ApiConstants.SOCKET_URL_LIST.length) {
            int selectKey = (int) SPUtils.getInstance().getInt(AppConstants.LTS_SELECT_KEY, 0);
            if (ltsSelect[0] != selectKey) {
                // SOCKET_URL is changed in memory right away, but the toast still asks the user to
                // restart before the choice is used.
                ApiConstants.SOCKET_URL = ApiConstants.SOCKET_URL_LIST[ltsSelect[0]];
                SPUtils.getInstance().put(AppConstants.LTS_SELECT_VALUE, ApiConstants.SOCKET_URL);
                SPUtils.getInstance().put(AppConstants.LTS_SELECT_KEY, ltsSelect[0]);

                // The same index is used in SOCKET_URL_LOTTERY, so that array must have at least
                // as many entries as SOCKET_URL_LIST.
                ApiConstants.LOTTERY_SOCKET_URL = ApiConstants.SOCKET_URL_LOTTERY[ltsSelect[0]];
                SPUtils.getInstance().put(AppConstants.LOTTERY_SELECT_VALUE, ApiConstants.LOTTERY_SOCKET_URL);

                Utils.myShowToast(BaseApplication.getInstance(),"聊天室更换成功，重启App方可使用");
            }
        }
    }

    private static void saveXianLuSelectResule(int[] jsdSelect) {
        // Unlike the chat save, this changes no in-memory ApiConstants field; it only stores the
        // domain string and its index. Re-tapping the stored index, default 0, does nothing.
        if (jsdSelect[0] < ApiConstants.APP_DOMAIN_LIST.length) {

            int selectKey = (int) SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY, 0);
            if (jsdSelect[0] != selectKey) {
                // The toast is shown before the values are written, and it says the new route
                // applies only after the app restarts.
                Utils.myShowToast(BaseApplication.getInstance(),"线路更换成功,重启App方可使用");
                String domain = ApiConstants.APP_DOMAIN_LIST[jsdSelect[0]];
                SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_VALUE, domain);
                SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_KEY, jsdSelect[0]);
            }
        }
    }

    /**
     * @param type 1选中接口线路  2选中聊天室
     */
    public static void setVisibilityStatus(Activity context, int type, TextView tvJSD, RecyclerView recyclerXianLu, TextView tvLTS, RecyclerView recyclerXianLuLts) {
        // Type 1 gives the API tab white text on the left-rounded blue background and shows the
        // domain list; any other value gives the chat tab that style and shows the socket list.
        // The inactive tab gets green text on a transparent background.
        if (type == 1) {
            tvJSD.setTextColor(context.getResources().getColor(R.color.white));
            tvJSD.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_6_top_life);
            tvLTS.setTextColor(context.getResources().getColor(R.color.color_0b8e40));
            tvLTS.setBackgroundResource(R.color.transparent);
            recyclerXianLu.setVisibility(View.VISIBLE);
            recyclerXianLuLts.setVisibility(View.GONE);
        } else {
            tvJSD.setTextColor(context.getResources().getColor(R.color.color_0b8e40));
            tvJSD.setBackgroundResource(R.color.transparent);
            tvLTS.setTextColor(context.getResources().getColor(R.color.white));
            tvLTS.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_6_top_righ);

            recyclerXianLuLts.setVisibility(View.VISIBLE);
            recyclerXianLu.setVisibility(View.GONE);
        }
    }
    /**
     * Callback for the withdraw dialog's submit button; both arguments are trimmed field text and
     * may be empty.
     */
    public interface WithdrawIterface {
        void submitData(String sun, String psw);
    }
}
