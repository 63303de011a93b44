package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.R
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.PresentationConstants
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionProvider

/**
 * Controller responsible for handling secondary session expiration.
 *
 * Depending on a feature flag, the expiration is shown either as a fullscreen screen
 * or as a modal with continue/leave options.
 */
internal class SessionExpirationController(
    internal val secondarySessionTimerUseCase: SecondarySessionTimerUseCase = SecondarySessionTimerUseCase(),
    internal val sessionExpiredNavigator: SessionExpiredNavigator = SessionExpiredNavigator(),
    private val andesDialogFactory: PresentationConstants = PresentationConstants(),
    private val featureFlagChecker: SessionAuthorizationFeatureFlag = SessionAuthorizationFeatureFlag(),
    private val scopedSessionProvider: ScopedSessionProvider = ScopedSessionProvider()
) {
    companion object

    /**
     * Informs the user their secondary session has expired.
     * Offers an option to continue if the activity was opened with a deep link, and an option to leave the flow.
     *
     * @param activity Current activity used to show the dialog and handle navigation
     */
    fun showSessionExpiredModal(activity: AppCompatActivity) {
        val sessionConfig = scopedSessionProvider.scopedSessionConfigLocalUseCase.getScopedSessionConfig()

        // No need to show the dialog if we don't have any secondary session config
        if (sessionConfig != null) {
            if (FeatureFlagChecker.isFeatureEnabled("session_authorization_fullscreen_modal_enabled", false)) {
                openSessionExpirationFullscreen(activity)
            } else {
                val continueFn: (() -> Unit)? = if (activity.intent.data != null) {
                    { sessionExpiredNavigator(activity, activity.intent.data) }
                } else {
                    null
                }
                val leaveBlock: () -> Unit = { sessionExpiredNavigator(activity) }
                val dismissBlock: () -> Unit = { sessionExpiredNavigator(activity) }
                val title = activity.getString(R.string.sa_behaviour_session_expired_modal_title)
                val continueButtonText = activity.getString(R.string.sa_behaviour_session_expired_modal_continue_button_text)
                val leaveButtonText = activity.getString(R.string.sa_behaviour_session_expired_modal_leave_button_text)
                val buttons = ArrayList<AndesButton>()
                if (continueFn != null) {
                    val continueButton = AndesButton(activity, text = continueButtonText)
                    continueButton.setOnClickListener { continueFn() }
                    buttons.add(continueButton)
                }
                val leaveButton = AndesButton(
                    activity, buttonHierarchy = AndesButtonHierarchy.TRANSPARENT, text = leaveButtonText
                )
                leaveButton.setOnClickListener { leaveBlock() }
                buttons.add(leaveButton)

                // Card modal that can only be closed through its buttons or the dismiss action
                val modalBuilder = AndesModalFactory.cardBuilder(AndesModalContent(title))
                modalBuilder.onDismissCallback = { dismissBlock() }
                modalBuilder.isDismissible = false
                modalBuilder.buttonGroupCreator = AndesButtonGroupCreator {
                    AndesModalGroupContent(AndesButtonGroup(activity, buttons))
                }
                modalBuilder.build().show(activity)
            }
        }
    }

    private fun openSessionExpirationFullscreen(activity: AppCompatActivity) {
        val uri = Uri.parse("mercadopago://sessions_authorization/session-expiration")
        val intent = SafeIntent(activity, uri).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
    }
}
