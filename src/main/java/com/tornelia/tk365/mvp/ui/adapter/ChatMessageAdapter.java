/*
 * Turns each chat message into one of four row kinds and binds it. getDefItemViewType classifies a
 * row from its chatType and sender, and onCreateDefViewHolder inflates the matching layout.
 * convert then branches on the holder's view type, so all three must agree on the TYPE_ constants.
 * Ordinary messages go through bindMessage, which picks the me-side or other-side view ids and
 * then shows the blocks the message carries. Taps and long presses are only registered on child
 * views here; the host handles them through the adapter's child click listeners.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 聊天消息: the signed-in user's messages on the right, others' on the left, group invites with
 * agree / refuse, and one-line notices. Position 0 is the newest (the room's list is reversed).
 */
public class ChatMessageAdapter extends BaseQuickAdapter<ChatMessageListBean.ListBean, BaseViewHolder> {
    /**
     * View type ids returned by getDefItemViewType and read back in onCreateDefViewHolder and
     * convert; any value not matched there falls to the other-side layout.
     */
    private static final int TYPE_OTHER = 1;
    private static final int TYPE_ME = 2;
    private static final int TYPE_INVITE = 3;
    private static final int TYPE_NOTICE = 4;

    private final Context mLocalContext;
    /**
     * Shared by every avatar load: the launcher icon shows while the avatar loads and stays when
     * the load fails.
     */
    private final RequestOptions mHeadOptions = new RequestOptions()
            .error(R.mipmap.ic_launcher_round).placeholder(R.mipmap.ic_launcher_round);

    public ChatMessageAdapter(Context context, List<ChatMessageListBean.ListBean> data) {
        // The default layout given to the base class; onCreateDefViewHolder picks the layout per
        // view type, so this one only serves TYPE_OTHER.
        super(R.layout.item_chat_msg_other, data);
        this.mLocalContext = context;
    }

    @Override
    protected int getDefItemViewType(int position) {
        ChatMessageListBean.ListBean bean = getItem(position);
        // A missing chatType becomes an empty string, so such a message is neither an invite nor a
        // notice and is placed by its sender.
        String chatType = bean == null || bean.getChatType() == null ? "" : bean.getChatType();
        if ("invite".equals(chatType)) {
            return TYPE_INVITE;
        }
        // These three chat types share the one-line notice layout and show only their content.
        if ("notice".equals(chatType) || "receiveRedEnvelope".equals(chatType) || "disableEnter".equals(chatType)) {
            return TYPE_NOTICE;
        }
        // Every other message, giveRedEnvelope included, is placed by its sender: with a stored
        // user_id of 57 and a message userId of 57 the row is TYPE_ME, otherwise TYPE_OTHER.
        return bean.getUserId() == SPUtils.getInstance().getInt("user_id") ? TYPE_ME : TYPE_OTHER;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ME:
                return createBaseViewHolder(parent, R.layout.item_chat_msg_me);
            case TYPE_INVITE:
                return createBaseViewHolder(parent, R.layout.item_chat_msg_invite);
            case TYPE_NOTICE:
                return createBaseViewHolder(parent, R.layout.item_chat_msg_notice);
            default:
                return createBaseViewHolder(parent, R.layout.item_chat_msg_other);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageListBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_INVITE:
                helper.setText(R.id.tv_invite_content, item.getContent());
                // Status 0 means pending, so both buttons show and the status text is gone; any
                // other status hides the buttons and shows the text.
                boolean pending = item.getStatus() == 0;
                helper.setGone(R.id.bt_agree, pending);
                helper.setGone(R.id.bt_refuse, pending);
                helper.setGone(R.id.tv_invite_status, !pending);
                // Only status 1 reads as 已同意; every other value reads as 已拒绝, and for status 0
                // that text stays hidden.
                helper.setText(R.id.tv_invite_status, item.getStatus() == 1 ? "已同意" : "已拒绝");
                // Agree and refuse both reach the host's child click listener, which tells them
                // apart by view id.
                helper.addOnClickListener(R.id.bt_agree, R.id.bt_refuse);
                break;
            case TYPE_NOTICE:
                helper.setText(R.id.tv_notice, item.getContent());
                break;
            default:
                // Own and others' messages share one binder that differs only in the view ids it
                // uses.
                bindMessage(helper, item, helper.getItemViewType() == TYPE_ME);
                break;
        }
    }

    private void bindMessage(BaseViewHolder helper, ChatMessageListBean.ListBean item, boolean isMe) {
        // Each side's layout has its own ids for these blocks, so they are chosen once here and
        // the rest of the method does not depend on the side.
        int contentId = isMe ? R.id.me_content : R.id.other_content;
        int imgId = isMe ? R.id.me_img : R.id.other_img;
        int shareId = isMe ? R.id.llGenTuoWo : R.id.llGenTuoTa;
        // The name view uses the same id in both layouts.
        helper.setText(R.id.tv_chat_name, item.getUsername());
        Glide.with(mLocalContext).load(item.getHeadPic()).apply(mHeadOptions)
                .into((ImageView) helper.getView(isMe ? R.id.me_header : R.id.other_header));

        String chatType = item.getChatType() == null ? "" : item.getChatType();
        // A picture counts only when it has a non-empty file path; a picture bean with an empty
        // path leaves the message as text.
        boolean isPicture = item.getPicture() != null && !TextUtils.isEmpty(item.getPicture().getFilePath());
        boolean isEnvelope = "giveRedEnvelope".equals(chatType);
        boolean isShare = item.getShareOrderVO() != null;
        // The text bubble shows only when none of the picture, red-envelope or share blocks
        // applies; those three each follow their own test.
        boolean isText = !isPicture && !isEnvelope && !isShare;

        helper.setGone(contentId, isText);
        helper.setText(contentId, item.getContent());
        helper.setGone(imgId, isPicture);
        if (isPicture) {
            Glide.with(mLocalContext).load(item.getPicture().getFilePath())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error))
                    .into((ImageView) helper.getView(imgId));
        }
        helper.setGone(R.id.ll_chat_envelope, isEnvelope);
        if (isEnvelope) {
            ChatMessageListBean.ListBean.SendRedEnvelopeBean envelope = item.getSendRedEnvelope();
            String state;
            // The state line is chosen in order. No envelope bean gives an empty line, and
            // received 1 wins over operationType, so received 1 with operationType 2 still reads
            // 已领取. Then operationType 2 and 3 are checked, and anything else offers to open the
            // envelope.
            if (envelope == null) {
                state = "";
            } else if (envelope.getReceived() == 1) {
                state = "已领取";
            } else if (envelope.getOperationType() == 2) {
                state = "已领完";
            } else if (envelope.getOperationType() == 3) {
                state = "查看红包";
            } else {
                state = "领取红包";
            }
            // An empty content falls back to the default greeting as the envelope title.
            helper.setText(R.id.tv_envelope_title, TextUtils.isEmpty(item.getContent()) ? "恭喜发财，大吉大利" : item.getContent());
            helper.setText(R.id.tv_envelope_state, state);
        }
        helper.setGone(shareId, isShare);
        if (isShare) {
            ChatMessageListBean.ListBean.ShareOrderVOBean vo = item.getShareOrderVO();
            // Three lines: the lottery and period, the play type with the picked codes, then the
            // stake; issue 88 and betAmount 10 give 第88期 and 投注金额：10元.
            helper.setText(isMe ? R.id.tv_share_info_me : R.id.tv_share_info_other,
                    vo.getLotteryName() + " 第" + vo.getIssue() + "期\n" + vo.getPlayTypeName() + "：" + vo.getBuyCodeCase()
                            + "\n投注金额：" + vo.getBetAmount() + "元");
        }
        // Clicks on the picture, share block and envelope go to the host's child click listener;
        // these ids are registered on every row of both sides, whether or not the block is
        // showing.
        helper.addOnClickListener(imgId, shareId, R.id.ll_chat_envelope);
        helper.addOnLongClickListener(contentId);
        // Only others' avatars take a long press; own rows register just the content long press.
        if (!isMe) {
            helper.addOnLongClickListener(R.id.other_header);
        }
    }
}
