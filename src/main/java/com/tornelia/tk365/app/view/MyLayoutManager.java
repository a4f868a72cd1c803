/*
 * Vertical, non-reversed LinearLayoutManager whose layout pass catches IndexOutOfBoundsException;
 * it prints the stack trace and leaves that pass unfinished.
 */
package com.tornelia.tk365.app.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat list's vertical LinearLayoutManager; a layout error after the data changed under it
 * (messages arriving while it lays out) is dropped instead of crashing.
 */
public class MyLayoutManager extends LinearLayoutManager {
    public MyLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
