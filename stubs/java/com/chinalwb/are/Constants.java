// Stand-in for the app's modified AndroidRichEditor (com.chinalwb.are.Constants), which no registry
// here serves. WX_APP_ID is the WeChat app id; no real key is known, so it is read from the system
// property "are.wx_app_id" and is empty when that is unset.
package com.chinalwb.are;

public class Constants {

    public static final String WX_APP_ID = System.getProperty("are.wx_app_id", "");
}
