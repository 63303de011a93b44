package com.quanerex.android.milestone_tracker.core;

/**
 * The ids of the milestone rows' views, as the view binder reads them.
 */
public final class IdRes {
    public static final int milestone_title = R.id.milestone_title;
    public static final int milestone_text = R.id.milestone_text;
    public static final int milestone_note = R.id.milestone_note;

    private IdRes() {
    }
}
