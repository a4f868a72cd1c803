/*
 * Renders customer-service contacts and sends each tap to a handler chosen by the item's type.
 * Type 1 opens a chat link built from the contact number. Type 4 launches a separate chat app by
 * package, or opens its download page when that app is missing. Any other type opens
 * CustomerServiceActivity with the contact as its URL. The row styling follows the same three-way
 * split of type values as the click handling.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.ShareUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.SimpleMonthView;
import com.tornelia.tk365.mvp.model.bean.CustomerServiceV3Bean;
import com.tornelia.tk365.mvp.ui.activity.CustomerServiceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suntek.commonlibrary.utils.ToastUtils;

public class ContactCustomerV3ServiceAdapter extends BaseQuickAdapter<CustomerServiceV3Bean, BaseViewHolder> {
    public ContactCustomerV3ServiceAdapter() {
        super(R.layout.item_contact_customer_service_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerServiceV3Bean item) {
        RelativeLayout rlService = holder.getView(R.id.rlService);
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getName());
        // Types 1 and 4 share the text colour and stroked background; type 1 also gets a left
        // icon. Type 4 clears the compound drawables so a recycled row drops any icon it had
        // before.
        if (item.getType() == 1) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_qq), null, null, null);

            tvName.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
            rlService.setBackgroundResource(R.drawable.bac_empty_white_stroke_97_corner_3);
        } else if (item.getType() == 4) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
            rlService.setBackgroundResource(R.drawable.bac_empty_white_stroke_97_corner_3);
        } else {
            tvName.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_custom_service), null, null, null);

            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            rlService.setBackgroundResource(R.drawable.bac_solid_2389e9_corner_20);
        }
        tvName.setCompoundDrawablePadding(SimpleMonthView.dipToPx(mContext, 8));
        // The listener captures the bound item and rereads its type when clicked, so the styling
        // and the action always follow the same branches.
        rlService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 1) {
                    // If no installed app handles the link scheme, startActivity throws; the catch
                    // turns that into a toast instead of a crash.
                    try {
                        // The contact value is appended to the query as is, with no encoding, so
                        // it must already be a plain number.
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + item.getContact();//uin是发送过去的qq号码
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        ToastUtils.showMessage(mContext, "该设备未检测到QQ应用");
                    }
                } else if (item.getType() == 4) {
                    openXZT();
                } else {
                    openZXKF(item);
                }
            }
        });
    }


    /**
     * 在线客服，打开客服页面
     */
    private void openZXKF(CustomerServiceV3Bean csb) {
        // A null or empty contact shows a toast instead of opening the service page with no URL.
        if (!TextUtils.isEmpty(csb.getContact())) {
            String xzBackUrl = csb.getContact();
            Intent intent = new Intent(mContext, CustomerServiceActivity.class);
            intent.putExtra("url", xzBackUrl);
            intent.putExtra("title", "在线客服");
            mContext.startActivity(intent);
        } else {
            ToastUtils.showMessage(mContext,"在线客服不存在");
        }
    }


    /**
     * 小纸条，已安装则启动该应用，否则打开下载页
     */
    private void openXZT() {
        // The same package name appears again in the ComponentName below, so changing one means
        // changing both.
        String mPackageName = "com.huihuang.chat";
        Intent mIntent = new Intent();

        // When the app is not installed, a toast appears and a VIEW intent opens the download
        // page. Any failure in that launch is only printed.
        if (!ShareUtils.isAppInstall(mContext, mPackageName)) {
            Utils.myShowToast(mContext, "您还没有安装小纸条，请先下载");
            try {
                mIntent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://xzt.example/");
                mIntent.setData(content_url);
                mContext.startActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When the app is installed, an explicit component starts the named activity directly
            // instead of using the package's launcher intent.
            mIntent.setComponent(new ComponentName("com.huihuang.chat", "com.huihuang.chat.mvp.ui.activity.SplashActivity"));
            mContext.startActivity(mIntent);
        }
    }

}
