/*
 * Builds and shows a logout confirmation card whose subtitle appends the user's email under a
 * resource line, with confirm and cancel buttons. showLogoutModal resolves the four labels from
 * string resources, starts an ask-logout tracking event on a background coroutine, and then hands
 * off to showModal. showModal wires a BasicModalListener into the card's button group. Nothing is
 * tracked or shown when the email is empty. The user id is read once when the instance is created,
 * so tracking reports that value even if the signed-in user changes later.
 */
package com.quanerex.android.security.security_ui.utils

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.amountscreen.presentation.commons.ModalButtonGroupCreator
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogoutModal(
    private val screenLockInformationProvider: ScreenLockStateManager,
    private val screenLockTrack: ScreenLockTracker,
    remoteConfig: RemoteConfig,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * May be null; it is passed unchanged to the ask-logout tracking call.
     */
    private val userId: String? = AuthenticationInstance.currentUserId

    fun showLogoutModal(
        fragmentActivity: FragmentActivity,
        rootView: ViewGroup,
        origin: String,
        forced: Boolean,
        email: String
    ) {
        // An empty email skips both the tracking event and the modal, and the call returns
        // silently.
        if (email.isNotEmpty()) {
            LogoutModalStrings(
                title = fragmentActivity.getString(StringResourceIds.security_ui_logout_title),
                subtitle = String.format(
                    Locale.ROOT,
                    "%s\n%s",
                    fragmentActivity.getString(StringResourceIds.security_ui_logout_subtitle),
                    email
                ),
                confirm = fragmentActivity.getString(StringResourceIds.security_ui_logout_ok),
                cancel = fragmentActivity.getString(StringResourceIds.security_ui_cancel)
            ).also { labels ->
                sendTrackAskLogoutEvent()
                // Tracking is launched before the modal is shown but runs asynchronously, so it
                // may finish after the modal appears.
                showModal(fragmentActivity, rootView, origin, forced, labels)
            }
        }
    }

    private fun sendTrackAskLogoutEvent() {
        // A new scope is created on each call and is not tied to any lifecycle, so the launched
        // tracking is not cancelled when the activity goes away.
        CoroutineScope(dispatcher).launch {
            screenLockTrack.trackAskLogout(screenLockInformationProvider, userId)
        }
    }

    fun showModal(
        activity: FragmentActivity,
        obfuscatedMailContainer: ViewGroup,
        source: String,
        forced: Boolean,
        labels: LogoutModalStrings
    ) {
        // A single listener receives this instance, the source, the forced flag, the activity and
        // the container, and is shared with the button group so both buttons report to it.
        BasicModalListener(this, source, forced, activity, obfuscatedMailContainer)
            .also { listener ->
                val modalContent = createAndesModalContent(labels)
                val buttonCreator = createButtonGroup(activity, listener, labels)
                AndesModalFactory.createCardBuilder(modalContent).apply {
                    // Hides the close icon, leaving the two buttons as the visible choices.
                    setShowCloseButton(false)
                    setButtonGroupCreator(buttonCreator)
                }.build().show(activity)
            }
    }

    /**
     * Only the title and subtitle are set; the remaining three content slots stay null.
     */
    private fun createAndesModalContent(labels: LogoutModalStrings): AndesModalContent =
        AndesModalContent(
            labels.title,
            labels.subtitle,
            null,
            null,
            null
        )

    private fun createButtonGroup(
        activity: FragmentActivity,
        listener: BasicModalListener,
        labels: LogoutModalStrings
    ): ModalButtonGroupCreator {
        // Despite the names, these hold hierarchies: LOUD for the emphasized confirm button and
        // TRANSPARENT for cancel, while both buttons are LARGE.
        val primarySize = AndesButtonHierarchy.LOUD
        val secondarySize = AndesButtonHierarchy.TRANSPARENT
        val toAndesButton = AndesButton(activity, AndesButtonSize.LARGE, primarySize, null,labels.confirm)
        val cancelToAndesButton = AndesButton(activity, AndesButtonSize.LARGE, secondarySize, null,labels.cancel)
        val buttonGroupCreator = ModalButtonGroupCreator(
            4,
            activity,
            toAndesButton,
            cancelToAndesButton,
            listener,
        )
        return buttonGroupCreator
    }

    /**
     * Holds already-resolved display text, so showModal can also be called directly with custom
     * labels.
     */
    data class LogoutModalStrings(
        val title: String,
        val subtitle: String,
        val confirm: String,
        val cancel: String
    )

    companion object
}
