/*
 * Asks the user to confirm logout in a dialog when its Flox event runs, logs out on confirm, and
 * reports a cancel to NavigationManager.
 */
package com.quanerex.android.navigation.navmenu.events

import androidx.appcompat.app.AlertDialog
import com.quanerex.android.commons.core.logout.LogoutHandler
import com.quanerex.android.commons.core.logout.LogoutUtils
import com.quanerex.android.commons.navigation.NavigationManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.ui_sections.R

class LogoutCustomEvent : EventPerformer<LogoutEventData> {

    override fun perform(flox: Flox, event: FloxEvent<LogoutEventData>, floxEventListener: PerformerCallback?) {
        // Without an activity to host the dialog, the event does nothing.
        val activity = flox.safeActivity ?: return

        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.ui_sections_menu_logout_question)
            .setPositiveButton(R.string.ui_sections_menu_logout_positive) { _, _ ->
                LogoutHandler.INSTANCE
                // Logout happens only from the positive button's click, after the user confirms.
                LogoutUtils.logout()
            }
            ?.setNegativeButton(R.string.ui_sections_menu_logout_negative) { dialog, _ ->
                NavigationManager.onLogoutCancelled()
                // NavigationManager is told about the cancel before the dialog closes.
                dialog.dismiss()
            }
            ?.create()
            ?.show()
    }
}
