/*
 * Event that carries a single int type, plus a tag string for picture-choice messages.
 */
package com.tornelia.tk365.app.event;

public class ChoosePicEvent {

    public static final String COMMENT_MSG = "choose_pic_msg";

    private int type = 0;

    public ChoosePicEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
