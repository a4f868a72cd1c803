/*
 * Binds each account record row: trade type name, status badge, time, available balance, signed
 * amount, review comment and a link to the transfer voucher. The caller picks the layout through
 * the constructor, so that layout must contain all seven view ids that convert looks up.
 * getStatusColor styles the badge from the record's numeric colour code. Tapping the voucher link
 * opens PhotoViewActivity with the voucher's file path.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.AccountRecordBean;
import com.tornelia.tk365.mvp.ui.activity.PhotoViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineAccountAdapter extends BaseQuickAdapter<AccountRecordBean.ListBean, BaseViewHolder> {

    /**
     * The layout id goes to BaseQuickAdapter unchanged.
     */
    public MineAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordBean.ListBean item) {

        TextView trade_type = helper.getView(R.id.trade_type);
        TextView time = helper.getView(R.id.time);
        TextView money = helper.getView(R.id.money);
        TextView show_money = helper.getView(R.id.show_money);
        TextView yvjian = helper.getView(R.id.yvjian);
        TextView stradeTypeName = helper.getView(R.id.stradeTypeName);
        TextView tvCheckVoucher = helper.getView(R.id.tvCheckVoucher);

        stradeTypeName.setText(item.getTradeTypeName());
        trade_type.setText(item.getStatusName() + "");
        time.setText(item.getCreateTime());
        money.setText(item.getAvailableBalance());
        getStatusColor(trade_type, item.getStatusColor());

        // The amount is a string. If it has no minus sign anywhere, it is shown with a leading
        // "+", so "50.00" becomes "+50.00". "-50.00" is shown as it is, in the second colour.
        if (item.getAmount().indexOf("-") == -1) {
            //正数
            show_money.setText("+" + item.getAmount());
            show_money.setTextColor(Color.parseColor("#FF4200"));
        } else {
            show_money.setText(item.getAmount());
            show_money.setTextColor(Color.parseColor("#434343"));
        }
        // Status "0" and "1" hide the review comment, and status "2" shows it after the review
        // label. For any other status the comment's visibility is not touched.
        if (item.getStatus().equals("0")) {
            yvjian.setVisibility(View.GONE);
        } else if (item.getStatus().equals("1")) {
            yvjian.setVisibility(View.GONE);
        } else if (item.getStatus().equals("2")) {
            yvjian.setVisibility(View.VISIBLE);
            yvjian.setText("审核意见：" + item.getVerifyResult());
        }

        // The voucher link is shown only when the record carries a transfer image object.
        if(item.getTransferImg()==null){
            tvCheckVoucher.setVisibility(View.GONE);
        }else{
            tvCheckVoucher.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when the link is hidden. A GONE view receives no taps, so
        // getTransferImg is only read here for records where it is non-null.
        tvCheckVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("url",item.getTransferImg().getFilePath()+"");
                intent.putExtra("isEncipher",false);
                mContext.startActivity(intent);
            }
        });

    }


    /**
     * Every call first sets the text colour, so a recycled badge does not keep an earlier one.
     * Codes 1, 2 and 3 each choose their own background. Any other code, such as 0 or a negative
     * number, gets the default background and a text colour that replaces the one set first.
     */
    private void getStatusColor(TextView tv, int type) {
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        switch (type) {
            case 1:
                tv.setBackgroundResource(R.drawable.shape_account_4aa9fd_bg);
                break;
            case 2:
                tv.setBackgroundResource(R.drawable.shape_account_aca9ac_bg);
                break;
            case 3:
                tv.setBackgroundResource(R.drawable.shape_account_lqhb_bg2);
                break;
            default:
                tv.setBackgroundResource(R.drawable.shape_account_shz_bg);
                tv.setTextColor(Color.parseColor("#0b8e40"));
                break;
        }
    }
}
