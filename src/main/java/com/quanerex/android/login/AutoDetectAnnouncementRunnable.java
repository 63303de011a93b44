/*
 * Shows a still-detecting message on the activity's progress bar and announces it for
 * accessibility, but only when no code has been received by the time the runnable executes.
 */
package com.quanerex.android.login;

public class AutoDetectAnnouncementRunnable implements Runnable {

    public final PhoneValidationActivity activity;

    public AutoDetectAnnouncementRunnable(final PhoneValidationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Once a code has arrived, this does nothing, so the message cannot replace the text shown
        // on the code-received path.
        if(!this.activity.getCodeReceived()) {
            String announcement = this.activity.getString(StringResourceIds.login_auto_detect_code_in_progress);
            this.activity.progressBar.setText(announcement);
            this.activity.progressBar.announceForAccessibility(announcement);
        }
    }
}
