/*
 * When run, sets the window animations of the settings' dialog to the fullscreen modal style from
 * UiStyles, and does nothing while the fragment has no dialog object.
 */
package com.quanerex.android.ui.widgets.animationmanager;

import com.quanerex.android.ui.UiStyles;

public class DialogWindowAnimationRunnable implements Runnable {

    public final DialogAnimationSettings settings;

    public DialogWindowAnimationRunnable(DialogAnimationSettings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public final void run() {
        if (this.settings.dialog.getDialog() != null) {
            this.settings.dialog.getDialog().getWindow().setWindowAnimations(UiStyles.FullscreenModalAnimation);
        }
    }
}
