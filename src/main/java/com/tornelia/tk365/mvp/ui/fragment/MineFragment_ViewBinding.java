/*
 * Binds a MineFragment instance to the views of an already inflated layout and later undoes that
 * binding. The constructor looks up each view by resource id under source and stores it in the
 * matching fragment field. For clickable views it also attaches a debouncing listener that
 * forwards the click to the fragment's onViewClicked(View). Each clickable view is also kept in a
 * private field here, so unbind() can detach its listener even when the fragment has no field for
 * that view. The constructor runs once against the fragment's view, and unbind() may run only once
 * after that; a second call throws.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.RoundAngleImageView;

/**
 * Implements Butterknife's Unbinder contract. Constructing the object performs the binding and
 * unbind() reverses it, so the object refers to the fragment only between those two calls.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(). A null value here is what marks
   * the binding as already released.
   */
  private MineFragment target;

  /**
   * Raw references to views that received a click listener. They are kept apart from the
   * fragment's own fields because unbind() nulls those fields before it detaches listeners, and
   * because several clickable views have no fragment field at all.
   */
  private View viewSetting;

  private View viewQrCode;

  private View viewHintLogin;

  private View viewBuyMember;

  private View viewInviteCodeCopy;

  private View viewBindingStatus;

  private View viewNoBindingStatus;

  private View viewChongzhi;

  private View viewTixian;

  private View viewChongzhiJiLu;

  private View viewTixianJiLu;

  private View viewEDuZhuanhuan;

  private View viewHdzx;

  private View viewYqhy;

  private View viewSqdyr;

  private View viewYdbb;

  private View viewMineAdvert;

  private View viewWdzh;

  private View viewWdgz;

  private View viewWdfz;

  private View viewWdsc;

  private View viewWddz;

  private View viewWdpl;

  private View viewWdfb;

  private View viewWdtg;

  private View viewDjphb;

  private View viewFsphb;

  private View viewFxphb;

  private View viewZnxx;

  private View viewYjfk;

  private View viewGywm;

  private View viewAppsj;

  private View viewTgphb;

  private View viewTitleMeun;

  private View viewYuEBaoView;

  /**
   * From here on the fields hold views bound only for clicks. The fragment has no field for them,
   * so these are the only references through which unbind() can reach their listeners.
   */
  private View viewMeTx;

  private View viewTvZXKF;

  private View viewXianLu;

  private View viewOpenDYR;

  private View viewGoLogin;

  private View viewKabao;

  private View viewPtsz;

  private View viewQzhc;

  private View viewRlZxkf;

  private View viewUpdateNickName;

  private View viewLts;

  private View viewYhdj;

  /**
   * Source must be a root that contains every id looked up below. If an id is missing or has an
   * unexpected class, the Butterknife lookup throws IllegalStateException at that point. For
   * example, a layout without qr_code fails at the qrCode lookup after setting has already been
   * assigned and given a listener. No binding object is returned in that case, so nothing can
   * unbind that partial work.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored only for unbind(). The click listeners below do not read this field; they capture the
    // constructor parameter instead.
    this.target = target;

    // A scratch variable reused for every lookup that needs the raw View, either to cast it in a
    // separate step or to attach a listener.
    View view;
    // The description string is used only to build the error message when the id is absent. It
    // names both the field and the handler, so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    // castView checks the found view against ImageView and accepts subclasses. On a mismatch it
    // fails here with an IllegalStateException naming the field, instead of a ClassCastException
    // later in the fragment.
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    // Remembered so unbind() can later clear this view's listener without going through the
    // fragment.
    viewSetting = view;
    // DebouncingOnClickListener implements onClick and calls doClick only when the click is not
    // suppressed as a rapid repeat. A quick double tap therefore does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards to the one shared handler together with the clicked view, so the fragment must
        // tell sources apart from the view it receives. Because target here is the captured
        // parameter, setting this.target to null would not by itself stop clicks from arriving.
        target.onViewClicked(v);
      }
    });
    // These blocks follow the same order as the private field declarations, which is also the
    // order unbind() walks. Keeping the three in step makes it easy to check that every listener
    // set here is removed there.
    view = Utils.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onViewClicked'");
    target.qrCode = Utils.castView(view, R.id.qr_code, "field 'qrCode'", ImageView.class);
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views used only for display take the one-step findRequiredViewAsType, which combines the
    // lookup and the type check. They get no listener and no private reference.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", RelativeLayout.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.ivUserImg2 = Utils.findRequiredViewAsType(source, R.id.iv_user_img2, "field 'ivUserImg2'", ImageView.class);
    // Any TextView subclass at this id passes the type check, because castView accepts subclasses
    // of the requested class.
    view = Utils.findRequiredView(source, R.id.tvHintLogin, "field 'tvHintLogin' and method 'onViewClicked'");
    target.tvHintLogin = Utils.castView(view, R.id.tvHintLogin, "field 'tvHintLogin'", TextView.class);
    viewHintLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoLoginShowNoe = Utils.findRequiredViewAsType(source, R.id.llNoLoginShowNoe, "field 'llNoLoginShowNoe'", LinearLayout.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvUserNickName2 = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name2, "field 'tvUserNickName2'", TextView.class);
    target.tvNotMember = Utils.findRequiredViewAsType(source, R.id.tvNotMember, "field 'tvNotMember'", TextView.class);
    target.tvToMember = Utils.findRequiredViewAsType(source, R.id.tvToMember, "field 'tvToMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuyMember, "field 'tvBuyMember' and method 'onViewClicked'");
    target.tvBuyMember = Utils.castView(view, R.id.tvBuyMember, "field 'tvBuyMember'", TextView.class);
    viewBuyMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMembershipGrade = Utils.findRequiredViewAsType(source, R.id.tv_membership_grade, "field 'tvMembershipGrade'", TextView.class);
    target.llUserNickName = Utils.findRequiredViewAsType(source, R.id.llUserNickName, "field 'llUserNickName'", LinearLayout.class);
    target.tvShowIDNo = Utils.findRequiredViewAsType(source, R.id.tvShowIDNo, "field 'tvShowIDNo'", TextView.class);
    target.llShowIDNo = Utils.findRequiredViewAsType(source, R.id.llShowIDNo, "field 'llShowIDNo'", LinearLayout.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // The copy control and the code text beside it are separate fields. The listener goes only on
    // the copy control, not on tvInviteCode.
    view = Utils.findRequiredView(source, R.id.tv_invite_code_copy, "field 'tvInviteCodeCopy' and method 'onViewClicked'");
    target.tvInviteCodeCopy = Utils.castView(view, R.id.tv_invite_code_copy, "field 'tvInviteCodeCopy'", TextView.class);
    viewInviteCodeCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoginShowTwo = Utils.findRequiredViewAsType(source, R.id.llLoginShowTwo, "field 'llLoginShowTwo'", LinearLayout.class);
    target.tvBindingAccount = Utils.findRequiredViewAsType(source, R.id.tv_binding_account, "field 'tvBindingAccount'", TextView.class);
    // Both the bound-status text and the no-binding-status text get their own listener and private
    // reference. A click on either one arrives at the same handler with a different view.
    view = Utils.findRequiredView(source, R.id.tv_binding_status, "field 'tvBindingStatus' and method 'onViewClicked'");
    target.tvBindingStatus = Utils.castView(view, R.id.tv_binding_status, "field 'tvBindingStatus'", TextView.class);
    viewBindingStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_binding_status, "field 'tvNoBindingStatus' and method 'onViewClicked'");
    target.tvNoBindingStatus = Utils.castView(view, R.id.tv_no_binding_status, "field 'tvNoBindingStatus'", TextView.class);
    viewNoBindingStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The amount and promotion texts from here through tvMoneyBalance are display-only. unbind()
    // therefore handles them only in its first pass, where it nulls fragment fields.
    target.tvDesirableAmount = Utils.findRequiredViewAsType(source, R.id.tv_desirable_amount, "field 'tvDesirableAmount'", TextView.class);
    target.tvTodayPromotion = Utils.findRequiredViewAsType(source, R.id.tv_today_promotion, "field 'tvTodayPromotion'", TextView.class);
    target.tvMonthPromotion = Utils.findRequiredViewAsType(source, R.id.tv_month_promotion, "field 'tvMonthPromotion'", TextView.class);
    target.tvEffectiveMonthPromotion = Utils.findRequiredViewAsType(source, R.id.tv_effective_month_promotion, "field 'tvEffectiveMonthPromotion'", TextView.class);
    target.tvMoneyBalance = Utils.findRequiredViewAsType(source, R.id.tvMoneyBalance, "field 'tvMoneyBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = Utils.castView(view, R.id.tvChongzhi, "field 'tvChongzhi'", TextView.class);
    viewChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tvTixian, "field 'tvTixian'", TextView.class);
    viewTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here a whole LinearLayout row is the click target, so a tap anywhere inside the row's bounds
    // that no child consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.llChongzhiJiLu, "field 'llChongzhiJiLu' and method 'onViewClicked'");
    target.llChongzhiJiLu = Utils.castView(view, R.id.llChongzhiJiLu, "field 'llChongzhiJiLu'", LinearLayout.class);
    viewChongzhiJiLu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTixianJiLu, "field 'llTixianJiLu' and method 'onViewClicked'");
    target.llTixianJiLu = Utils.castView(view, R.id.llTixianJiLu, "field 'llTixianJiLu'", LinearLayout.class);
    viewTixianJiLu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEDuZhuanhuan, "field 'llEDuZhuanhuan' and method 'onViewClicked'");
    target.llEDuZhuanhuan = Utils.castView(view, R.id.llEDuZhuanhuan, "field 'llEDuZhuanhuan'", LinearLayout.class);
    viewEDuZhuanhuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This count text gets no listener of its own; the row bound next is the one that takes the
    // click.
    target.tvActivityCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_count, "field 'tvActivityCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hdzx, "field 'rlHdzx' and method 'onViewClicked'");
    target.rlHdzx = Utils.castView(view, R.id.rl_hdzx, "field 'rlHdzx'", RelativeLayout.class);
    viewHdzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows under rl_ ids are stored as RelativeLayout. If a layout changes one of them to a
    // different ViewGroup type, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.rl_yqhy, "field 'rlYqhy' and method 'onViewClicked'");
    target.rlYqhy = Utils.castView(view, R.id.rl_yqhy, "field 'rlYqhy'", RelativeLayout.class);
    viewYqhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sqdyr, "field 'rlSqdyr' and method 'onViewClicked'");
    target.rlSqdyr = Utils.castView(view, R.id.rl_sqdyr, "field 'rlSqdyr'", RelativeLayout.class);
    viewSqdyr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ydbb, "field 'rlYdbb' and method 'onViewClicked'");
    target.rlYdbb = Utils.castView(view, R.id.rl_ydbb, "field 'rlYdbb'", RelativeLayout.class);
    viewYdbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to the app's RoundAngleImageView rather than a framework type. The layout must declare
    // that class, or a subclass of it, for this id, or the check fails.
    view = Utils.findRequiredView(source, R.id.ivMineAdvert, "field 'ivMineAdvert' and method 'onViewClicked'");
    target.ivMineAdvert = Utils.castView(view, R.id.ivMineAdvert, "field 'ivMineAdvert'", RoundAngleImageView.class);
    viewMineAdvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdzh, "field 'rlWdzh' and method 'onViewClicked'");
    target.rlWdzh = Utils.castView(view, R.id.rl_wdzh, "field 'rlWdzh'", RelativeLayout.class);
    viewWdzh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConcernCount = Utils.findRequiredViewAsType(source, R.id.tvConcernCount, "field 'tvConcernCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdgz, "field 'rlWdgz' and method 'onViewClicked'");
    target.rlWdgz = Utils.castView(view, R.id.rl_wdgz, "field 'rlWdgz'", RelativeLayout.class);
    viewWdgz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'tvFansCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdfz, "field 'rlWdfz' and method 'onViewClicked'");
    target.rlWdfz = Utils.castView(view, R.id.rl_wdfz, "field 'rlWdfz'", RelativeLayout.class);
    viewWdfz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tvCollectCount, "field 'tvCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdsc, "field 'rlWdsc' and method 'onViewClicked'");
    target.rlWdsc = Utils.castView(view, R.id.rl_wdsc, "field 'rlWdsc'", RelativeLayout.class);
    viewWdsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wddz, "field 'rlWddz' and method 'onViewClicked'");
    target.rlWddz = Utils.castView(view, R.id.rl_wddz, "field 'rlWddz'", RelativeLayout.class);
    viewWddz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdpl, "field 'rlWdpl' and method 'onViewClicked'");
    target.rlWdpl = Utils.castView(view, R.id.rl_wdpl, "field 'rlWdpl'", RelativeLayout.class);
    viewWdpl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdfb, "field 'rlWdfb' and method 'onViewClicked'");
    target.rlWdfb = Utils.castView(view, R.id.rl_wdfb, "field 'rlWdfb'", RelativeLayout.class);
    viewWdfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdtg, "field 'rlWdtg' and method 'onViewClicked'");
    target.rlWdtg = Utils.castView(view, R.id.rl_wdtg, "field 'rlWdtg'", RelativeLayout.class);
    viewWdtg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_djphb, "field 'rlDjphb' and method 'onViewClicked'");
    target.rlDjphb = Utils.castView(view, R.id.rl_djphb, "field 'rlDjphb'", RelativeLayout.class);
    viewDjphb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fsphb, "field 'rlFsphb' and method 'onViewClicked'");
    target.rlFsphb = Utils.castView(view, R.id.rl_fsphb, "field 'rlFsphb'", RelativeLayout.class);
    viewFsphb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fxphb, "field 'rlFxphb' and method 'onViewClicked'");
    target.rlFxphb = Utils.castView(view, R.id.rl_fxphb, "field 'rlFxphb'", RelativeLayout.class);
    viewFxphb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Count texts are looked up just before their rows. That order affects only which failure is
    // reported first when several ids are missing.
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tvNoticeCount, "field 'tvNoticeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_znxx, "field 'rlZnxx' and method 'onViewClicked'");
    target.rlZnxx = Utils.castView(view, R.id.rl_znxx, "field 'rlZnxx'", RelativeLayout.class);
    viewZnxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yjfk, "field 'rlYjfk' and method 'onViewClicked'");
    target.rlYjfk = Utils.castView(view, R.id.rl_yjfk, "field 'rlYjfk'", RelativeLayout.class);
    viewYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "field 'rlGywm' and method 'onViewClicked'");
    target.rlGywm = Utils.castView(view, R.id.rl_gywm, "field 'rlGywm'", RelativeLayout.class);
    viewGywm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appsj, "field 'rlAppsj' and method 'onViewClicked'");
    target.rlAppsj = Utils.castView(view, R.id.rl_appsj, "field 'rlAppsj'", RelativeLayout.class);
    viewAppsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tgphb, "field 'rlTgphb' and method 'onViewClicked'");
    target.rlTgphb = Utils.castView(view, R.id.rl_tgphb, "field 'rlTgphb'", RelativeLayout.class);
    viewTgphb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivityTGCount = Utils.findRequiredViewAsType(source, R.id.tvActivityTGCount, "field 'tvActivityTGCount'", TextView.class);
    // Stored as an ImageView. Changing the layout element for title_meun to another type also
    // requires changing this class argument.
    view = Utils.findRequiredView(source, R.id.title_meun, "field 'titleMeun' and method 'onViewClicked'");
    target.titleMeun = Utils.castView(view, R.id.title_meun, "field 'titleMeun'", ImageView.class);
    viewTitleMeun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Checked as a TextView, so the element at llYuEBaoBalance must be a TextView or a subclass of
    // it, whatever its name suggests.
    target.llYuEBaoBalance = Utils.findRequiredViewAsType(source, R.id.llYuEBaoBalance, "field 'llYuEBaoBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llYuEBaoView, "field 'llYuEBaoView' and method 'onViewClicked'");
    target.llYuEBaoView = Utils.castView(view, R.id.llYuEBaoView, "field 'llYuEBaoView'", LinearLayout.class);
    viewYuEBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // flLoginView is the last field binding; every lookup after it only attaches a listener.
    target.flLoginView = Utils.findRequiredViewAsType(source, R.id.flLoginView, "field 'flLoginView'", FrameLayout.class);
    // A method-only binding. The description names just the handler, and no cast is done because
    // setOnClickListener works on any View. viewMeTx is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_me_tx, "method 'onViewClicked'");
    viewMeTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvZXKF and rl_zxkf further down are separate ids, each with its own listener and private
    // field. Both end in the same handler.
    view = Utils.findRequiredView(source, R.id.tvZXKF, "method 'onViewClicked'");
    viewTvZXKF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Used only as a click target, so the constructor does not check what kind of view ivXianLu
    // is.
    view = Utils.findRequiredView(source, R.id.ivXianLu, "method 'onViewClicked'");
    viewXianLu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.openDYR, "method 'onViewClicked'");
    viewOpenDYR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llGoLogin is bound for clicks only, while tvHintLogin above is both a fragment field and a
    // click target. Both route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.llGoLogin, "method 'onViewClicked'");
    viewGoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kabao, "method 'onViewClicked'");
    viewKabao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ptsz, "method 'onViewClicked'");
    viewPtsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qzhc, "method 'onViewClicked'");
    viewQzhc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zxkf, "method 'onViewClicked'");
    viewRlZxkf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUpdateNickName, "method 'onViewClicked'");
    viewUpdateNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lts, "method 'onViewClicked'");
    viewLts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding. Once it completes, every view* field holds a view with a debouncing
    // listener attached.
    view = Utils.findRequiredView(source, R.id.rl_yhdj, "method 'onViewClicked'");
    viewYhdj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor in two passes. The first nulls the fragment's view fields; the second
   * detaches and drops every view that carries a listener.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are walked.
    MineFragment target = this.target;
    // Guards against a repeated call. After unbind(); unbind(); the first call has left
    // this.target null, so the second throws with this message instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown. If anything below throws, a retry then reports the
    // binding as already cleared instead of running the teardown again.
    this.target = null;

    // Only fields that the constructor assigned are nulled here; listener-only views have no
    // fragment field and appear only in the second pass. Leaving any of these fields set would
    // keep the old view hierarchy reachable from the fragment.
    target.setting = null;
    target.qrCode = null;
    target.includeTitle = null;
    target.ivUserImg = null;
    target.ivUserImg2 = null;
    target.tvHintLogin = null;
    target.llNoLoginShowNoe = null;
    target.tvUserNickName = null;
    target.tvUserNickName2 = null;
    target.tvNotMember = null;
    target.tvToMember = null;
    target.tvBuyMember = null;
    target.tvMembershipGrade = null;
    target.llUserNickName = null;
    target.tvShowIDNo = null;
    target.llShowIDNo = null;
    target.tvInviteCode = null;
    target.tvInviteCodeCopy = null;
    target.llLoginShowTwo = null;
    target.tvBindingAccount = null;
    target.tvBindingStatus = null;
    target.tvNoBindingStatus = null;
    target.tvDesirableAmount = null;
    target.tvTodayPromotion = null;
    target.tvMonthPromotion = null;
    target.tvEffectiveMonthPromotion = null;
    target.tvMoneyBalance = null;
    target.tvChongzhi = null;
    target.tvTixian = null;
    target.llChongzhiJiLu = null;
    target.llTixianJiLu = null;
    target.llEDuZhuanhuan = null;
    target.tvActivityCount = null;
    target.rlHdzx = null;
    target.rlYqhy = null;
    target.rlSqdyr = null;
    target.rlYdbb = null;
    target.ivMineAdvert = null;
    target.rlWdzh = null;
    target.tvConcernCount = null;
    target.rlWdgz = null;
    target.tvFansCount = null;
    target.rlWdfz = null;
    target.tvCollectCount = null;
    target.rlWdsc = null;
    target.rlWddz = null;
    target.rlWdpl = null;
    target.rlWdfb = null;
    target.rlWdtg = null;
    target.rlDjphb = null;
    target.rlFsphb = null;
    target.rlFxphb = null;
    target.tvNoticeCount = null;
    target.rlZnxx = null;
    target.rlYjfk = null;
    target.rlGywm = null;
    target.rlAppsj = null;
    target.rlTgphb = null;
    target.tvActivityTGCount = null;
    target.titleMeun = null;
    target.llYuEBaoBalance = null;
    target.llYuEBaoView = null;
    target.flLoginView = null;

    // setOnClickListener(null) removes the debouncing listener. That listener captured the
    // fragment, so while it stays on the view it keeps the fragment reachable and can still
    // deliver clicks after unbinding.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    // Each pair detaches first and drops the reference second. Swapping the two lines would call
    // setOnClickListener on null and throw a NullPointerException.
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
    viewHintLogin.setOnClickListener(null);
    viewHintLogin = null;
    viewBuyMember.setOnClickListener(null);
    viewBuyMember = null;
    viewInviteCodeCopy.setOnClickListener(null);
    viewInviteCodeCopy = null;
    viewBindingStatus.setOnClickListener(null);
    viewBindingStatus = null;
    viewNoBindingStatus.setOnClickListener(null);
    viewNoBindingStatus = null;
    viewChongzhi.setOnClickListener(null);
    viewChongzhi = null;
    viewTixian.setOnClickListener(null);
    viewTixian = null;
    viewChongzhiJiLu.setOnClickListener(null);
    viewChongzhiJiLu = null;
    viewTixianJiLu.setOnClickListener(null);
    viewTixianJiLu = null;
    viewEDuZhuanhuan.setOnClickListener(null);
    viewEDuZhuanhuan = null;
    viewHdzx.setOnClickListener(null);
    viewHdzx = null;
    viewYqhy.setOnClickListener(null);
    viewYqhy = null;
    viewSqdyr.setOnClickListener(null);
    viewSqdyr = null;
    viewYdbb.setOnClickListener(null);
    viewYdbb = null;
    viewMineAdvert.setOnClickListener(null);
    viewMineAdvert = null;
    viewWdzh.setOnClickListener(null);
    viewWdzh = null;
    viewWdgz.setOnClickListener(null);
    viewWdgz = null;
    viewWdfz.setOnClickListener(null);
    viewWdfz = null;
    viewWdsc.setOnClickListener(null);
    viewWdsc = null;
    viewWddz.setOnClickListener(null);
    viewWddz = null;
    viewWdpl.setOnClickListener(null);
    viewWdpl = null;
    viewWdfb.setOnClickListener(null);
    viewWdfb = null;
    viewWdtg.setOnClickListener(null);
    viewWdtg = null;
    viewDjphb.setOnClickListener(null);
    viewDjphb = null;
    viewFsphb.setOnClickListener(null);
    viewFsphb = null;
    viewFxphb.setOnClickListener(null);
    viewFxphb = null;
    viewZnxx.setOnClickListener(null);
    viewZnxx = null;
    viewYjfk.setOnClickListener(null);
    viewYjfk = null;
    viewGywm.setOnClickListener(null);
    viewGywm = null;
    viewAppsj.setOnClickListener(null);
    viewAppsj = null;
    viewTgphb.setOnClickListener(null);
    viewTgphb = null;
    viewTitleMeun.setOnClickListener(null);
    viewTitleMeun = null;
    viewYuEBaoView.setOnClickListener(null);
    viewYuEBaoView = null;
    // Listener-only views are cleared the same way. These private fields are the only place from
    // which their listeners can be reached.
    viewMeTx.setOnClickListener(null);
    viewMeTx = null;
    viewTvZXKF.setOnClickListener(null);
    viewTvZXKF = null;
    viewXianLu.setOnClickListener(null);
    viewXianLu = null;
    viewOpenDYR.setOnClickListener(null);
    viewOpenDYR = null;
    viewGoLogin.setOnClickListener(null);
    viewGoLogin = null;
    viewKabao.setOnClickListener(null);
    viewKabao = null;
    viewPtsz.setOnClickListener(null);
    viewPtsz = null;
    viewQzhc.setOnClickListener(null);
    viewQzhc = null;
    viewRlZxkf.setOnClickListener(null);
    viewRlZxkf = null;
    viewUpdateNickName.setOnClickListener(null);
    viewUpdateNickName = null;
    viewLts.setOnClickListener(null);
    viewLts = null;
    // After this last pair every view field here is null, so the object keeps no views and no
    // fragment.
    viewYhdj.setOnClickListener(null);
    viewYhdj = null;
  }
}
