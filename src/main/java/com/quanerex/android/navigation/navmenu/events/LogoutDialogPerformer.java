/*
 * Handles a flox event by asking the user, in an alert dialog on the flox activity, to confirm
 * logout. The positive button carries LogoutDialogClickListener action 0, which notifies logout
 * strategies, and the negative button carries action 1, which requests the drawer to open and
 * dismisses the dialog.
 */
package com.quanerex.android.navigation.navmenu.events;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;
import com.quanerex.android.ui_sections.StringResourceIds;

/**
 * Opens a dialog asking the user to logout.
 */

public final class LogoutDialogPerformer implements EventPerformer {

    /**
     * {@inheritDoc}
     */
    @Override
    public void perform(final Flox flox, final FloxEvent floxEvent, final PerformerCallback performerCallback) {
        final AppCompatActivity activity = flox.getSafeActivity();

        // Without an activity there is no window to host the dialog, so the event does nothing.
        if (activity != null) {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            // These int overloads take string resource ids and resolve them against the activity's
            // resources.
            dialogBuilder.setMessage(StringResourceIds.ui_sections_menu_logout_question);
            final AlertDialog.Builder positiveBuilder = dialogBuilder.setPositiveButton(StringResourceIds.ui_sections_menu_logout_positive,
                    new LogoutDialogClickListener(0));

            if (positiveBuilder != null) {
                final AlertDialog.Builder negativeBuilder = positiveBuilder.setNegativeButton(StringResourceIds.ui_sections_menu_logout_negative,
                        new LogoutDialogClickListener(1));
                if (negativeBuilder != null) {
                    negativeBuilder.create().show();
                }
            }
        }
    }
}
