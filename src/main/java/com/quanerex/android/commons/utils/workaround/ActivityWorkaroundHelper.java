/*
 * Keeps the action mode that is currently open, from onActionModeStarted until
 * onActionModeFinished, so that onPause can finish it; when none is stored, pausing does nothing.
 */
package com.quanerex.android.commons.utils.workaround;

import android.view.ActionMode;

public class ActivityWorkaroundHelper {

    private ActionMode mode;

    private void endActionMode() {
        if (mode != null) {
            mode.finish();
        }
    }

    public void onActionModeFinished() {
        mode = null;
    }

    public void onActionModeStarted(ActionMode mode) {
        this.mode = mode;
    }

    public void onPause() {
        // Finish any action mode still open when the activity pauses.
        endActionMode();
    }
}
