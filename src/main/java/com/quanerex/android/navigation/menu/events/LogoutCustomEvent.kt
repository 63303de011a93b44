/*
 * Handles a Flox logout event by showing a yes/no confirmation dialog on the Flox instance's
 * current context. Confirming hands off to the logout helper. Cancelling tells the navigation
 * manager the logout was cancelled and closes the dialog. The performer callback is never called,
 * so the caller gets no completion signal from here.
 */
package com.quanerex.android.navigation.menu.events

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.quanerex.android.commons.core.logout.LogoutHelper
import com.quanerex.android.commons.navigation.NavigationManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.navigation.menu.R

@Deprecated(
    message = "This class is deprecated and will be removed in future versions. " +
            "Use centralized authentication and UI confirmation dialogs."
)
class LogoutCustomEvent : EventPerformer<LogoutEventData> {
    override fun perform(
        flox: Flox,
        event: FloxEvent<LogoutEventData>,
        floxEventListener: PerformerCallback?
    ) {
        // AlertDialog needs a themed, Activity-backed context to show, so currentContext must be
        // one at the moment the event is performed.
        AlertDialog.Builder(flox.currentContext)
            .setMessage(R.string.navigation_menu_drawer_logout_question)
            .setPositiveButton(R.string.navigation_menu_drawer_logout_positive) { dialog, which -> onPositiveButtonClick(dialog, which) }
            .setNegativeButton(R.string.navigation_menu_drawer_logout_negative) { dialog, which -> onNegativeButtonClick(dialog, which) }
            .create().show()
    }

    private fun onNegativeButtonClick(dialog: DialogInterface, which: Int) {
        NavigationManager.onLogoutCancelled()
        dialog.dismiss()
    }

    /**
     * Only starts the logout and does not dismiss the dialog itself, unlike the cancel path.
     */
    private fun onPositiveButtonClick(dialog: DialogInterface, which: Int) {
        LogoutHelper.logout()
    }
}
