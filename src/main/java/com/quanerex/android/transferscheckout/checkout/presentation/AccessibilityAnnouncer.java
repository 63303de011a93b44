/*
 * A Runnable that, when run, makes the activity's padlock text view announce its current text to
 * accessibility services, so it can be posted for later.
 */
package com.quanerex.android.transferscheckout.checkout.presentation;

public final class AccessibilityAnnouncer implements Runnable {
    public final CheckoutActivity activity;

    public AccessibilityAnnouncer(CheckoutActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void run() {
        CheckoutActivity activity = this.activity;
        // The text is read at run time, so it is whatever the padlock view shows when the task
        // runs.
        activity.getBinding().padlockTextView.announceForAccessibility(activity.getBinding().padlockTextView.getText());
    }
}
