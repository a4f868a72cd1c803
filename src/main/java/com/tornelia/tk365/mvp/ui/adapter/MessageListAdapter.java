/*
 * Binds each notice into a row with its title, validity span, content and status name, then styles
 * the status badge and the text colours by status. There are three styles: one for status "已结束"
 * (ended), one for "未结束" (not ended), and one for every other status name.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.graphics.Color;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.NoticesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 消息列表adapter
 */
public class MessageListAdapter extends BaseQuickAdapter<NoticesBean.ListBean, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.item_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticesBean.ListBean item) {
        helper.setText(R.id.title, item.getTitle());
        // Built as the validity label, then the start time, a hyphen and the end time. Both times
        // are shown exactly as the bean returns them.
        helper.setText(R.id.time,"有效时间："+ item.getStartTime()+"-"+item.getEndTime());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.status, item.getStatusName());

        // Every branch sets the same four properties: the status background, the status text
        // colour, the content colour and the title colour. A recycled row therefore never keeps
        // the styling of the notice it showed before.
        if(item.getStatusName().equals("已结束")){
            helper.setBackgroundRes(R.id.status,R.drawable.shape_message_tv1);
            helper.setTextColor(R.id.status,Color.parseColor("#FFA4A4A4"));
            helper.setTextColor(R.id.content,Color.parseColor("#ff999999"));
            helper.setTextColor(R.id.title,Color.parseColor("#ff888888"));
        }else if(item.getStatusName().equals("未结束")){
            helper.setBackgroundRes(R.id.status,R.drawable.shape_message_tv2);
            helper.setTextColor(R.id.status,Color.parseColor("#FF4A97E0"));
            helper.setTextColor(R.id.content,Color.parseColor("#ff555555"));
            helper.setTextColor(R.id.title,Color.parseColor("#ff333333"));
        }else{
            helper.setBackgroundRes(R.id.status,R.drawable.shape_message_tv3);
            helper.setTextColor(R.id.status,Color.parseColor("#FFEFA352"));
            helper.setTextColor(R.id.content,Color.parseColor("#ff555555"));
            helper.setTextColor(R.id.title,Color.parseColor("#ff333333"));
        }

    }
}
