// Stand-in for youth Banner 1.4.x (com.youth.banner.BannerConfig), which no registry here serves.
package com.youth.banner;

public class BannerConfig {
    /** Banner styles. */
    public static final int NOT_INDICATOR = 0;
    /**
     * Lacks youth Banner's number and title styles.
     */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravities. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    public static final int TIME = 2000;
}
