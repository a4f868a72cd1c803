/*
 * Holds the server and websocket endpoints plus request constants, each endpoint group pairing a
 * fixed two-host array with a currently selected value. Each selected value is read from SPUtils
 * storage once, in the static initializer, and falls back to the first host when nothing is
 * stored. A stored selection written later only takes effect if the public field is reassigned or
 * the class loads again.
 */
package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.SPUtils;

public class ApiConstants {

    /**
     * API base URLs
     */
    public static String INIT_API_URL = "https://api.primary-host.example/gallerynew/";
    public static String INIT_API_URL_2 = "https://api.backup-host.example/gallerynew/";


    public static final String INTIVE_CODE = "";

//    接口域名集合
    public static String[] APP_DOMAIN_LIST =  {INIT_API_URL, INIT_API_URL_2};
    /**
     * Selected API base URL; it uses the stored AppConstants.SIAN_LU_SELECT_VALUE entry, or
     * INIT_API_URL when that key is absent.
     */
    public static String APP_DOMAIN = SPUtils.getInstance().getString(AppConstants.SIAN_LU_SELECT_VALUE, INIT_API_URL);


    /**
     * websocket 链接列表
     */
    public static String INIT_SOCKET_URL_1 = "wss://api.primary-host.example/app/websocket/";
    public static String INIT_SOCKET_URL_2 = "wss://api.backup-host.example/app/websocket/";

    public static String[] SOCKET_URL_LIST = {INIT_SOCKET_URL_1, INIT_SOCKET_URL_2};
    /**
     * Same pattern for the general websocket: it uses the stored LTS_SELECT_VALUE, otherwise the
     * first socket URL.
     */
    public static String SOCKET_URL = SPUtils.getInstance().getString(AppConstants.LTS_SELECT_VALUE, INIT_SOCKET_URL_1);

    /**
     * websocket 链接列表----彩票连接
     */

    public static String LOTTERY_SOCKET_URL_1 = "wss://api.primary-host.example/websocket/lottery";
    public static String LOTTERY_SOCKET_URL_2 = "wss://api.backup-host.example/websocket/lottery";

    public static String[] SOCKET_URL_LOTTERY = {LOTTERY_SOCKET_URL_1, LOTTERY_SOCKET_URL_2};
    /**
     * Same pattern for the lottery socket, keyed by LOTTERY_SELECT_VALUE.
     */
    public static String LOTTERY_SOCKET_URL = SPUtils.getInstance().getString(AppConstants.LOTTERY_SELECT_VALUE, LOTTERY_SOCKET_URL_1);


    //接口成功状态码
    public static int RequestSuccess = 10000;


    public static String Token ="authorization";
}
