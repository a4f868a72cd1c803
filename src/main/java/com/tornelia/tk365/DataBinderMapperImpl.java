/*
 * Resolves the app's data-binding layouts to their binding classes for the Android data binding
 * library. getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string against the expected one
 * and builds the matching BindingImpl. getLayoutId runs the other way, from tag string to R.layout
 * id, through InnerLayoutIdLookup. convertBrIdToString turns BR ids into names through
 * InnerBrLookup, and collectDependencies adds the library's base-adapters mapper. All of these
 * tables are static and filled once at class initialization.
 */
package com.tornelia.tk365;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornelia.tk365.databinding.ActivityBindOptionBindingImpl;
import com.tornelia.tk365.databinding.ActivityCardPackBindingImpl;
import com.tornelia.tk365.databinding.ActivityHelpDescriptionBindingImpl;
import com.tornelia.tk365.databinding.ActivityLoginV2BindingImpl;
import com.tornelia.tk365.databinding.ActivityMyV2PromoteBindingImpl;
import com.tornelia.tk365.databinding.ActivityNewReviewBindingImpl;
import com.tornelia.tk365.databinding.ActivityRegistSetMessageBindingImpl;
import com.tornelia.tk365.databinding.ActivityRegisterSetPasswordBindingImpl;
import com.tornelia.tk365.databinding.ActivityRegisterV2BindingImpl;
import com.tornelia.tk365.databinding.ActivitySellingHistoryBindingImpl;
import com.tornelia.tk365.databinding.ActivityWithdrawOptionDetailsBindingImpl;
import com.tornelia.tk365.databinding.DialogFragmentLotteryBindingImpl;
import com.tornelia.tk365.databinding.FragmentAmoyMarketBindingImpl;
import com.tornelia.tk365.databinding.FragmentDaqoBindingImpl;
import com.tornelia.tk365.databinding.FragmentDiscountsSumV2BindingImpl;
import com.tornelia.tk365.databinding.FragmentGuaranteePlatformBindingImpl;
import com.tornelia.tk365.databinding.FragmentMyV2PromotionBindingImpl;
import com.tornelia.tk365.databinding.FragmentV2MyPromoteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 18 and never use 0, because SparseIntArray.get returns 0
   * for a missing key; the "> 0" checks in both getDataBinder overloads depend on this to tell a
   * known layout from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYBINDOPTION = 1;

  private static final int LAYOUT_ACTIVITYCARDPACK = 2;

  private static final int LAYOUT_ACTIVITYHELPDESCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYLOGINV2 = 4;

  private static final int LAYOUT_ACTIVITYMYV2PROMOTE = 5;

  private static final int LAYOUT_ACTIVITYNEWREVIEW = 6;

  private static final int LAYOUT_ACTIVITYREGISTSETMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYREGISTERSETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYREGISTERV2 = 9;

  private static final int LAYOUT_ACTIVITYSELLINGHISTORY = 10;

  private static final int LAYOUT_ACTIVITYWITHDRAWOPTIONDETAILS = 11;

  private static final int LAYOUT_DIALOGFRAGMENTLOTTERY = 12;

  private static final int LAYOUT_FRAGMENTAMOYMARKET = 13;

  private static final int LAYOUT_FRAGMENTDAQO = 14;

  private static final int LAYOUT_FRAGMENTDISCOUNTSSUMV2 = 15;

  private static final int LAYOUT_FRAGMENTGUARANTEEPLATFORM = 16;

  private static final int LAYOUT_FRAGMENTMYV2PROMOTION = 17;

  private static final int LAYOUT_FRAGMENTV2MYPROMOTE = 18;

  /**
   * Maps R.layout ids, which are large resource ints, to the dense constants 1..18 so the switch
   * in getDataBinder can use compact case labels; the initial capacity of 18 equals the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout needs one put here, one case in getDataBinder and one tag entry in
    // InnerLayoutIdLookup; if any of the three is missing, that layout is either treated as
    // unknown (null result) or rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_bind_option, LAYOUT_ACTIVITYBINDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_card_pack, LAYOUT_ACTIVITYCARDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_help_description, LAYOUT_ACTIVITYHELPDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_login_v2, LAYOUT_ACTIVITYLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_my_v2_promote, LAYOUT_ACTIVITYMYV2PROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_new_review, LAYOUT_ACTIVITYNEWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_regist_set_message, LAYOUT_ACTIVITYREGISTSETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_register_set_password, LAYOUT_ACTIVITYREGISTERSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_register_v2, LAYOUT_ACTIVITYREGISTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_selling_history, LAYOUT_ACTIVITYSELLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.activity_withdraw_option_details, LAYOUT_ACTIVITYWITHDRAWOPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.dialog_fragment_lottery, LAYOUT_DIALOGFRAGMENTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.fragment_amoy_market, LAYOUT_FRAGMENTAMOYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.fragment_daqo, LAYOUT_FRAGMENTDAQO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.fragment_discounts_sum_v2, LAYOUT_FRAGMENTDISCOUNTSSUMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.fragment_guarantee_platform, LAYOUT_FRAGMENTGUARANTEEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.fragment_my_v2_promotion, LAYOUT_FRAGMENTMYV2PROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornelia.tk365.R.layout.fragment_v2_my_promote, LAYOUT_FRAGMENTV2MYPROMOTE);
  }

  /**
   * Builds the binding for a single root view; for example layoutId R.layout.activity_card_pack
   * looks up to 2, the tag must equal "layout/activity_card_pack_0", and an
   * ActivityCardPackBindingImpl is returned; an unknown layout id gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0 here, so it skips the whole block and reaches the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any expected tag string, so
        // this fails at once instead of building a binding on the wrong view.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws; there is no default, and since the lookup
      // only yields 1..18 the switch always hits a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDOPTION: {
          // The constant string is the receiver of equals, so a tag that is not a String, or a
          // different string, just fails the match and falls to the throw below.
          if ("layout/activity_bind_option_0".equals(tag)) {
            return new ActivityBindOptionBindingImpl(component, view);
          }
          // The received tag is put in the message so the mismatch between layout id and view can
          // be seen.
          throw new IllegalArgumentException("The tag for activity_bind_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDPACK: {
          if ("layout/activity_card_pack_0".equals(tag)) {
            return new ActivityCardPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDESCRIPTION: {
          if ("layout/activity_help_description_0".equals(tag)) {
            return new ActivityHelpDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINV2: {
          if ("layout/activity_login_v2_0".equals(tag)) {
            return new ActivityLoginV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYV2PROMOTE: {
          if ("layout/activity_my_v2_promote_0".equals(tag)) {
            return new ActivityMyV2PromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_v2_promote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWREVIEW: {
          if ("layout/activity_new_review_0".equals(tag)) {
            return new ActivityNewReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTSETMESSAGE: {
          if ("layout/activity_regist_set_message_0".equals(tag)) {
            return new ActivityRegistSetMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_set_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSETPASSWORD: {
          if ("layout/activity_register_set_password_0".equals(tag)) {
            return new ActivityRegisterSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERV2: {
          if ("layout/activity_register_v2_0".equals(tag)) {
            return new ActivityRegisterV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLINGHISTORY: {
          if ("layout/activity_selling_history_0".equals(tag)) {
            return new ActivitySellingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selling_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWOPTIONDETAILS: {
          if ("layout/activity_withdraw_option_details_0".equals(tag)) {
            return new ActivityWithdrawOptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_option_details is invalid. Received: " + tag);
        }
        // The dialog-fragment and fragment layouts below follow the same check-tag-then-construct
        // pattern as the activity layouts above.
        case  LAYOUT_DIALOGFRAGMENTLOTTERY: {
          if ("layout/dialog_fragment_lottery_0".equals(tag)) {
            return new DialogFragmentLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMOYMARKET: {
          if ("layout/fragment_amoy_market_0".equals(tag)) {
            return new FragmentAmoyMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amoy_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAQO: {
          if ("layout/fragment_daqo_0".equals(tag)) {
            return new FragmentDaqoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daqo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTSSUMV2: {
          if ("layout/fragment_discounts_sum_v2_0".equals(tag)) {
            return new FragmentDiscountsSumV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discounts_sum_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARANTEEPLATFORM: {
          if ("layout/fragment_guarantee_platform_0".equals(tag)) {
            return new FragmentGuaranteePlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guarantee_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYV2PROMOTION: {
          if ("layout/fragment_my_v2_promotion_0".equals(tag)) {
            return new FragmentMyV2PromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_v2_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2MYPROMOTE: {
          if ("layout/fragment_v2_my_promote_0".equals(tag)) {
            return new FragmentV2MyPromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_my_promote is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the given layoutId.
    return null;
  }

  /**
   * Multi-root variant: null or empty input gives null, a known layout whose first view has no tag
   * throws, and every other path returns null, so this overload never returns a binding for these
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the views after it are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id; for example "layout/fragment_daqo_0" gives
   * R.layout.fragment_daqo.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag would be a valid HashMap key, so it is turned away here and gets the same 0
      // result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 marks "not found", matching the convention of INTERNAL_LAYOUT_ID_LOOKUP; auto-unboxing is
    // safe because the null case is handled first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a BR id, for example 8 gives "click"; ids outside 0..10 are not in the
   * table, and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call holding the base-adapters DataBinderMapperImpl
   * from the androidx data binding library, which is a different class from this one despite the
   * same simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must list exactly the ids declared in BR with the same names, or convertBrIdToString returns
   * wrong or null names; being a nested class, its table is built on first access instead of when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 11 entries (ids 0 to 10); 12 is only the starting capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amoyNoticContent");
      sKeys.put(2, "phoneTitle");
      sKeys.put(3, "isPassword");
      sKeys.put(4, "addressTitle");
      sKeys.put(5, "lhNum");
      sKeys.put(6, "lsNum");
      sKeys.put(7, "lsgsNum");
      sKeys.put(8, "click");
      sKeys.put(9, "currentWordCount");
      sKeys.put(10, "bean");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key must be the same string its case compares
   * against, or getLayoutId and getDataBinder disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 18 entries match the 18 layouts in INTERNAL_LAYOUT_ID_LOOKUP one to one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_bind_option_0", com.tornelia.tk365.R.layout.activity_bind_option);
      sKeys.put("layout/activity_card_pack_0", com.tornelia.tk365.R.layout.activity_card_pack);
      sKeys.put("layout/activity_help_description_0", com.tornelia.tk365.R.layout.activity_help_description);
      sKeys.put("layout/activity_login_v2_0", com.tornelia.tk365.R.layout.activity_login_v2);
      sKeys.put("layout/activity_my_v2_promote_0", com.tornelia.tk365.R.layout.activity_my_v2_promote);
      sKeys.put("layout/activity_new_review_0", com.tornelia.tk365.R.layout.activity_new_review);
      sKeys.put("layout/activity_regist_set_message_0", com.tornelia.tk365.R.layout.activity_regist_set_message);
      sKeys.put("layout/activity_register_set_password_0", com.tornelia.tk365.R.layout.activity_register_set_password);
      sKeys.put("layout/activity_register_v2_0", com.tornelia.tk365.R.layout.activity_register_v2);
      sKeys.put("layout/activity_selling_history_0", com.tornelia.tk365.R.layout.activity_selling_history);
      sKeys.put("layout/activity_withdraw_option_details_0", com.tornelia.tk365.R.layout.activity_withdraw_option_details);
      sKeys.put("layout/dialog_fragment_lottery_0", com.tornelia.tk365.R.layout.dialog_fragment_lottery);
      sKeys.put("layout/fragment_amoy_market_0", com.tornelia.tk365.R.layout.fragment_amoy_market);
      sKeys.put("layout/fragment_daqo_0", com.tornelia.tk365.R.layout.fragment_daqo);
      sKeys.put("layout/fragment_discounts_sum_v2_0", com.tornelia.tk365.R.layout.fragment_discounts_sum_v2);
      sKeys.put("layout/fragment_guarantee_platform_0", com.tornelia.tk365.R.layout.fragment_guarantee_platform);
      sKeys.put("layout/fragment_my_v2_promotion_0", com.tornelia.tk365.R.layout.fragment_my_v2_promotion);
      sKeys.put("layout/fragment_v2_my_promote_0", com.tornelia.tk365.R.layout.fragment_v2_my_promote);
    }
  }
}
