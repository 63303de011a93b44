/*
 * Dialog click listener whose behaviour is chosen by an int code fixed at construction. Codes 0, 1
 * and 2 treat target as a BumpDialogAction and invoke it. Any other code treats target as a
 * MockModeLevelsFragment and passes its selectedLevel to that fragment's listener.
 */
package com.quanerex.android.inappupdates.core.presentation.bumpflow;

import android.content.DialogInterface;

import com.quanerex.android.remedy.challenges.fragments.MockModeLevelsFragment;

public final class BumpFlowClickListener implements DialogInterface.OnClickListener {
    public final int callbackType;
    public final Object target;

    public BumpFlowClickListener(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The target's runtime type must match the code: for example, code 1 with a fragment
        // target throws ClassCastException. The button index i is ignored.
        switch (callbackType) {
            case 0:
                ((BumpDialogAction) target).invoke();
                return;

            case 1:
                ((BumpDialogAction) target).invoke();
                return;

            case 2:
                ((BumpDialogAction) target).invoke();
                return;

            default:
                // Notify the listener with the currently selected level
                MockModeLevelsFragment fragment = (MockModeLevelsFragment) target;
                fragment.listener.onLevelSelected(fragment.selectedLevel);
                return;
        }
    }
}
