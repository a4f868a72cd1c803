package com.tornelia.tk365.mvp.ui.activity;

/**
 * The tool chest under the name the home screen starts it by (工具宝箱).
 */
public class NativeToolChestsActivity extends ToolChestsActivity {
}
