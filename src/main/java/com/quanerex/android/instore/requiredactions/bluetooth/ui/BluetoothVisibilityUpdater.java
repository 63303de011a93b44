/*
 * Runnable that swaps the activity's loading and permission states. Mode 0 shows the progress
 * indicator (0 is View.VISIBLE) and fades the permissions layout out. Any other mode hides the
 * indicator (8 is View.GONE) and fades the layout back in.
 */
package com.quanerex.android.instore.requiredactions.bluetooth.ui;

import com.quanerex.android.commons.utils.generics.ViewUtils;

public final class BluetoothVisibilityUpdater implements Runnable {
    public final int mode;
    public final BluetoothActivity activity;

    public BluetoothVisibilityUpdater(BluetoothActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BluetoothActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = BluetoothActivity.DEFAULT_VALUE;
                activity.progressIndicator.setVisibility(0);
                ViewUtils.fadeOut(activity.permissionsLayout);
                return;
            // Every mode other than 0, not just 1, takes this branch.
            default:
                int i2 = BluetoothActivity.DEFAULT_VALUE;
                activity.progressIndicator.setVisibility(8);
                ViewUtils.fadeIn(activity.permissionsLayout);
                return;
        }
    }
}
