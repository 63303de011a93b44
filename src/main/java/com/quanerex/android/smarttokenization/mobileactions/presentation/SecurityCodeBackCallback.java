/*
 * Handles the system back action on the security code screen. It posts a failed
 * SecurityCodeModelEvent carrying SecurityCodeAbortException to InternalCommunicationHub, then
 * records the abort through the screen's view model, hides the keyboard and finishes the activity.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation;

import androidx.activity.OnBackPressedCallback;

import com.quanerex.android.ccapcommons.extensions.ViewExtensionsKt2;
import com.quanerex.android.smarttokenization.communication.internal.InternalCommunicationHub;
import com.quanerex.android.smarttokenization.communication.internal.SecurityCodeModelEvent;
import com.quanerex.android.smarttokenization.data.SecurityCodeAbortException;

import kotlin.Result;
import kotlin.ResultKt;

public final class SecurityCodeBackCallback extends OnBackPressedCallback {

    public final SecurityCodeScreenActivity activity;

    /**
     * enabled goes to OnBackPressedCallback; while it is false, this callback is not invoked for
     * back presses.
     */
    public SecurityCodeBackCallback(SecurityCodeScreenActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        // Report the abort as a failed result before closing the screen
        InternalCommunicationHub.post(new SecurityCodeModelEvent(ResultKt.createFailure(SecurityCodeAbortException.INSTANCE)));
        SecurityCodeScreenActivity securityCodeScreenActivity = this.activity;
        ((CvvScreenViewModel) securityCodeScreenActivity.viewModelDelegate.getValue()).trackAbort();
        // The keyboard is hidden while the activity is still alive, before finish.
        ViewExtensionsKt2.hideActivityKeyboard(securityCodeScreenActivity);
        securityCodeScreenActivity.finish();
    }
}
