/*
 * Event that carries a CommentChildAdapter together with an int type and an optional toggle,
 * tagged by COMMENT_SET_MSG. It has no setters, so its values are fixed at construction.
 */
package com.tornelia.tk365.app.event;

import com.tornelia.tk365.mvp.ui.adapter.CommentChildAdapter;

public class CommentEvent {

    public static final String COMMENT_SET_MSG = "comment_set_msg";

    private CommentChildAdapter commentChildAdapter;
    private int type = 0;
    /**
     * The two-argument constructor leaves this at 0, so an explicit toggle of 0 cannot be told
     * apart from a missing one.
     */
    private int toggle = 0;

    public CommentEvent(CommentChildAdapter commentChildAdapter, int type) {
        this.commentChildAdapter = commentChildAdapter;
        this.type = type;
    }

    public CommentEvent(CommentChildAdapter commentChildAdapter, int type, int toggle) {
        this.commentChildAdapter = commentChildAdapter;
        this.type = type;
        this.toggle = toggle;
    }

    public CommentChildAdapter getCommentChildAdapter() {
        return commentChildAdapter;
    }

    public int getType() {
        return type;
    }

    public int getToggle() {
        return toggle;
    }
}
