/*
 * Handles the logout_ml Flox event by asking the user to confirm logout in a dialog. Confirming
 * sends a tracking event, logs the user out and restarts the app at the home deeplink. Cancelling
 * the dialog only sends a tracking event.
 */
package com.quanerex.android.navigation.account.events

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.ui_sections.R

internal class LogoutMLEventPerformer: EventPerformer<LogoutMLEventData>{

    /**
     * When safeActivity yields no activity, no dialog is shown. The callback is not called on
     * either path.
     */
    override fun perform(flox: Flox, event: FloxEvent<LogoutMLEventData>, floxEventListener: PerformerCallback?) {
        flox.safeActivity?.let { activity ->
            showLogoutConfirmationDialog(activity)
        }
    }

    /**
     * The negative button has no listener, so it only dismisses the dialog. The cancel listener
     * runs when the dialog is cancelled, such as by back press, and not on that button, so a
     * negative tap sends no tracking event.
     */
    private fun showLogoutConfirmationDialog(activity: AppCompatActivity) {
        AlertDialog.Builder(activity, R.style.ui_sections_logout_dialog_theme)
            .setMessage(R.string.ui_sections_menu_logout_question)
            .setPositiveButton(R.string.ui_sections_menu_logout_positive) { _, _ ->
                onLogoutConfirmed(activity)
            }
            .setNegativeButton(R.string.ui_sections_menu_logout_negative, null)
            .setOnCancelListener { _ ->
                onCancelDialog()
            }.create().show()
    }

    companion object {
        const val MELIDATA_PATH_LOGOUT_ACTION = "/logout"
        const val MELIDATA_EXTRA_LOGOUT_ACTION = "action"
        const val HOME_DEEPLINK = "shop://home"

        /**
         * Tracking is sent before logout. CLEAR_TASK combined with NEW_TASK discards the existing
         * task, so back navigation cannot return to the screens that were open before logout.
         */
        private fun onLogoutConfirmed(activity: AppCompatActivity) {
            MeliDataTracker.trackEvent(MELIDATA_PATH_LOGOUT_ACTION)
                .withData(MELIDATA_EXTRA_LOGOUT_ACTION, "confirmed")
                .send()
            AuthenticationInstance.logout("my_account_logout")
            val homeIntent = SafeIntent(activity, Uri.parse(HOME_DEEPLINK)).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(homeIntent)
        }

        private fun onCancelDialog() {
            MeliDataTracker.trackEvent(MELIDATA_PATH_LOGOUT_ACTION)
                .withData(MELIDATA_EXTRA_LOGOUT_ACTION, "canceled")
                .send()
        }
    }
}
