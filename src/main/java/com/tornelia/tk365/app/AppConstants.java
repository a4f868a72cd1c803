/*
 * Holds the app's shared string keys, storage paths and a few mutable globals, all as static
 * fields of one class. Non-final fields such as the H5 domain, share type, registration id and
 * lottery type can be reassigned by any code and start at empty strings or 2. The last group of
 * keys is built from the app version when the class first loads, so that load must come after
 * BaseApplication.onCreate has set the instance.
 */
package com.tornelia.tk365.app;

import android.os.Environment;

import com.tornelia.tk365.app.utils.Utils;

import java.io.File;

public class AppConstants {

    /**
     * Non-final and empty until some code assigns a domain.
     */
    public static String APP_H5_DOMAIN = "";
    public static String YAO_YI_YAO_NUMBER = "yao_yi_yao_number";
    public static String SECRET_NUMBER_RESULT = "secret_number_result";
    public static String SECRET_ANIMAL_RESULT = "secret_animal_result";
    public static String PANEL_TOOL_RESULT = "panel_tool_result";
    public static String ZODIA_CARD_NUMBER = "zodia_card_number";
    public static String LOVE_CODE_NUMBER = "love_code_number";
    public static String YAO_YI_YAO_TIME = "yao_yi_yao_time";
    public static String SECRET_TOOL_TIME = "secret_tool_time";
    public static String ZODIA_CARD_TIME = "zodia_card_time";
    public static String LOVE_CODE_TIME = "love_code_time";
    public static String PANEL_TOOL_TIME = "panel_tool_time";
    public static final String USERNAME = "user_name";
    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";
    public static final String TOKEN = "token";
    public static final String NVITECODE = "InviteCode";
    public static final String REGISTER = "register";
    /**
     * Mutable and empty by default; its value is shared by all readers.
     */
    public static  String shareType  = "";

    public static String regId = "";

    public static final String USER_ID = "user_id";
    public static final String Version = "version";
    public static final String WXLOGIN = "wx_login";
    public static final String ISWXLOGIN = "is_wx_login";
    /**
     * Built once from the external storage root, giving <root>/Download/amtk.
     */
    public static String downloadPath = Environment.getExternalStorageDirectory() + "/Download/amtk";

    public static final String LOCAL_LOGIN_TABLE = "LOGIN_INFO";
    public static final String LOCAL_USER_TOKEN = "USER_TOKEN";
    public static final String LOCAL_USER_ACCOUNT = "USER_ACOUNT";
    public static final String OPTION_TABLE = "OPTION_TABLE";
    public static final String OPTION_KEYBOARD_HEIGHT = "OPTION_KEYBOARD_HEIGHT";
    public static final String HEAD_PIC = "headPic";
    public static final String IN_TYPE = "inType";
    public static final String NOTICE_SHOW_STATUS = "notice_show_status";
    public static final String HEADER_URL = "header_url";
    public static final String MONEY_BALANCE = "moneyBalance";
    public static final String IS_BAND_CARD = "isBandCard";
    public static final String IS_BANK_CG = "isBankCG";
    public static final String HUANXIN_TOKEN = "huanxin_token";
    public static final String MINE_WD_TG_JL = "mine_wd_tg_jl";
    public static final String IS_SET_PASSWORD = "isSetPassword";
    public static final String SHOW_CHAT_RECOMMEND_DETAIL = "ShowChatRecommendDetail";
    /**
     * Entry-type codes are numeric strings from "1" to "10", each used once, so they compare with
     * equals and not as ints.
     */
    public static final String IN_TYPE_MY_ACCOUNT = "2";
    public static final String IN_TYPE_SETTING = "1";
    public static final String IN_TYPE_WITHDRAW = "3";
    public static final String IN_TYPE_CG_WITHDRAW = "4";
    public static final String IN_TYPE_CG_BANK = "5";
    public static final String IN_TYPE_GB_WITHDRAW = "6";
    public static final String IN_TYPE_MTZC_WITHDRAW = "7";
    public static final String IN_TYPE_GOPAY_WITHDRAW = "8";
    public static final String IN_TYPE_OKPAY_WITHDRAW = "9";
    public static final String IN_TYPE_USDT_WITHDRAW = "10";

    public static final String LOTTERYTYPE = "LOTTERYTYPE";
    public static final String MAINTAIN_CONFIG_URL = "https://config.example/amtk_maintain.json";


    /**
     * The cache root lives under external storage; audio, image and video are subfolders of it.
     */
    public static final String APP_CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "EzChat";
    public static final String APP_CACHE_AUDIO = APP_CACHE_PATH + File.separator + "audio";
    public static final String APP_CACHE_IMAGE = APP_CACHE_PATH + File.separator + "image";
    public static final String APP_CACHE_VIDEO = APP_CACHE_PATH + File.separator + "video";
    /**
     * Mutable lottery selection, 2 by default. GlobalHttpHandlerImpl reads it on every request for
     * the lotteryType header.
     */
    public static int lotteryType = 2;

    /**
     * Each key has the local app version appended: if getLocalVersion gives 5, the key is
     * "SIANLUSELECTKEY5". A new version therefore reads under new keys and does not find values
     * saved under the old ones. Evaluating these keys needs BaseApplication.getInstance() to be
     * non-null when the class loads.
     */
    public static final String SIAN_LU_SELECT_KEY = "SIANLUSELECTKEY" + Utils.getLocalVersion(BaseApplication.getInstance());
    public static final String SIAN_LU_SELECT_VALUE = "SIANLUSELECTVALUE" + Utils.getLocalVersion(BaseApplication.getInstance());
    public static final String LTS_SELECT_KEY = "LTSSELECTKEY" + Utils.getLocalVersion(BaseApplication.getInstance());
    public static final String LTS_SELECT_VALUE = "LTSSELECTVALUE" + Utils.getLocalVersion(BaseApplication.getInstance());
    public static final String LOTTERY_SELECT_VALUE = "LOTTERYLTSSELECTVALUE" + Utils.getLocalVersion(BaseApplication.getInstance());


}
