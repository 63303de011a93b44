/*
 * Handles the two buttons of the logout modal, taking the tracker, origin, context, root view and
 * preference flag from the BasicModalListener holder. Cancel only tracks and dismisses. Confirm
 * tracks, logs out and checks whether a user remains signed in. It then either restarts at the
 * login deep link or reports an error on the root view, and it dismisses the modal in both cases.
 */
package com.quanerex.android.security.security_ui.utils

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.exception.ScreenLockSnackBarError

/**
 * Click listener for the logout modal buttons. [listenerType] 0 cancels, any other value logs out.
 */
class LogoutModalClickListener(
    val holder: BasicModalListener,
    val modal: com.quanerex.android.andesui.modal.common.b,
    val listenerType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (listenerType) {
            0 -> {
                holder.logoutModal.sendTrackAskLogoutCancel()
                modal.dismiss()
            }
            else -> {
                val logoutModal = holder.logoutModal
                logoutModal.sendTrackAskLogoutOk()
                val origin = holder.origin
                AuthenticationInstance.hardLogout(origin)
                // Success is judged after hardLogout by whether a current user id remains, not by
                // a return value.
                val isLoggedOut = AuthenticationInstance.currentUserId == null
                // Preferences are cleared only when the logout succeeded and the holder asks for
                // it.
                if (isLoggedOut && holder.shouldRemovePreferences) {
                    logoutModal.removePreferencesCurrentUser()
                }
                val applicationContext = holder.context.applicationContext
                val rootView = holder.rootView
                if (isLoggedOut) {
                    val intent = SafeIntent(
                        applicationContext,
                        Uri.parse(applicationContext.getString(StringResourceIds.security_ui_login_uri))
                    )
                    // Starting an activity from the application context needs
                    // FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK drops the existing back stack so the
                    // login screen starts in a fresh task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    applicationContext.startActivity(intent)
                } else {
                    val screenName = LogoutModal::class.java.simpleName
                    ErrorHandler.g(
                        rootView,
                        ScreenLockSnackBarError(),
                        com.quanerex.android.errorhandler.v2.core.model.b("SLK", 20, screenName).a(),
                        null
                    )
                }
                modal.dismiss()
            }
        }
    }
}
