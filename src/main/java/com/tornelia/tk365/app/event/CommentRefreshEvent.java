/*
 * Holds only a tag string for comment-refresh events; the class keeps no state.
 */
package com.tornelia.tk365.app.event;

public class CommentRefreshEvent {

    public static final String COMMENT_REFRESH_EVENT = "COMMENT_REFRESH_EVENT";
}
