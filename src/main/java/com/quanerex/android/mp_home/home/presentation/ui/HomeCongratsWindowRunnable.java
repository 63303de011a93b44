/*
 * Runnable bound to the congrats activity whose mode selects the action: 0 finishes the activity,
 * and any other value clears the window flags 16 and 8, one call for each.
 */
package com.quanerex.android.mp_home.home.presentation.ui;

public final class HomeCongratsWindowRunnable implements Runnable {
    public final int mode;
    public final HomeCongratsActivity activity;

    public HomeCongratsWindowRunnable(HomeCongratsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

public final void run() {
    HomeCongratsActivity homeCongratsActivity = activity;
    switch (mode) {
        case 0:
            int i = HomeCongratsActivity.NO_TRANSITION;
            homeCongratsActivity.finish();
            break;
        default:
            // Each clearFlags call removes only the bits it is given and leaves every other window
            // flag as it was.
            homeCongratsActivity.getWindow().clearFlags(16);
            homeCongratsActivity.getWindow().clearFlags(8);
            break;
    }
}
}
