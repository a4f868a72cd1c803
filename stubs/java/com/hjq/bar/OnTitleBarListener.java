// Stand-in for TitleBar 9.x (com.hjq.bar.OnTitleBarListener), which no registry here serves.
package com.hjq.bar;

public interface OnTitleBarListener {

    void onLeftClick(TitleBar titleBar);

    void onTitleClick(TitleBar titleBar);

    void onRightClick(TitleBar titleBar);
}
