/*
 * A read-only answer holding a vote id and its total, with no setters.
 */
package com.tornelia.tk365.mvp.model.bean;

/**
 * The answer to a vote: the vote's new total.
 */
public class VoteBean {
    private int voteId;
    private int total;

    public int getVoteId() {
        return voteId;
    }

    public int getTotal() {
        return total;
    }
}
