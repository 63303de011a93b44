/*
 * Key listener for a dialog that consumes the back key's release and lets other key events through
 * by returning false.
 */
package com.quanerex.android.cash_rails.commons.presentation.loadingManager;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class LoadingKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int ZERO = LoadingManagerDialogFragment.ZERO;
        boolean handled = false;
        // Consume the back key release so the loading dialog cannot be dismissed
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return handled;
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        } else {
            return handled;
        }
    }

}
