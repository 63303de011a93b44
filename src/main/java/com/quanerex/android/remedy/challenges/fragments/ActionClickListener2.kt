/*
 * Routes every click to one of many screens through a single View.OnClickListener that pairs a
 * target object with an integer action id, both fixed at construction. onClick switches on that
 * id, casts target to the type the branch expects and runs that screen's reaction: going back or
 * finishing, sending tracking events, starting reauthentication, toggling checkboxes, or changing
 * screen-lock and fallback settings. The id must match the target's type, because each branch uses
 * an unchecked `as` cast that throws ClassCastException at click time if it does not. Ids outside
 * 0–28 fall to the last branch, which expects a SearchBarView, and every branch returns as soon as
 * its work is done.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.andesui.modal.card.builder.AndesModalCardBuilder
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.cash_rails.commons.errorHandler.ModalButtonsCreator
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.holders.MultipleOptionsCheckViewHolder
import com.quanerex.android.remedy.landing.KycLandingActivity
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.ViewActionDispatcher
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.faceenroll.presentation.FEOnboardingActivity
import com.quanerex.android.security.native_reauth.faceenroll.track.FAEventTrackingType
import com.quanerex.android.security.native_reauth.ui.ReauthActivity
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.UserIdProvider
import com.quanerex.android.security.security_preferences.challenge.ScreenLockChallengeActivity
import com.quanerex.android.security.security_preferences.track.EnrollmentType
import com.quanerex.android.security.security_ui.MultipleSessionsShieldActivity
import com.quanerex.android.security.security_ui.R
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthShieldActivity
import com.quanerex.android.security.security_ui.presentation.recommendation.RecommendationsPppActivity
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerMixedUseSurveyActivity
import com.quanerex.android.security.security_ui.securityblocker.SurveyReason
import com.quanerex.android.security.security_ui.securitysettings.ml.ScreenLockSettingsActivity
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view.QrEnrollmentSettingsActivity
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrEnrollmentActivity
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrEnrollmentSuccessActivity
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrWebConformityActivity
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrWebConformityClickHandler
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrWebConformitySuccessActivity
import com.quanerex.android.security_two_fa.totpinapp.tracking.EnrollmentActionsTrack
import com.quanerex.android.security_two_fa.totpinapp.tracking.SuccessConformityActionsTrack
import com.quanerex.android.security_two_fa.totpinapp.tracking.SuccessEnrollmentActionsTrack
import com.quanerex.android.sellersgrowth.core.BarcodeActivity
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.SessionActivityCallback
import com.quanerex.android.singleplayer.billpayments.billconfigurator.BillConfiguratorActivity
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.CheckboxFieldView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.searchbar.SearchBarView

/**
 * Click listener shared by several screens; [actionId] selects what a click on [target] does.
 */
class ActionClickListener2(
    @JvmField val target: Any,
    @JvmField val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view v is passed on only in branches 4, 17, 18 and 19; every other branch
     * ignores it and acts on target alone.
     */
    override fun onClick(v: View) {
        when (actionId) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // so this branch relies on the click arriving while the fragment is attached.
            0 -> {
                (target as ReviewInfoFragment).requireActivity().onBackPressed()
                return
            }
            // This branch navigates nowhere by itself; it only stores a Linkable built with the id
            // "exit" and an empty second argument on the shared challenge view model, so the
            // visible effect depends on whatever reads that property.
            1 -> {
                (target as StylizedFragment).let {
                    val viewModel = it.mSharedChallengeViewModel
                    val linkable = Linkable.LinkableBuilder("exit", "")
                    viewModel.linkable = Linkable(linkable)
                }
                return
            }
            2 -> {
                (target as MultipleOptionsCheckViewHolder).let {
                    it.checkBox.isChecked = !it.checkBox.isChecked
                    it.checkBox.callOnClick()
                }
                return
            }
            // Builds the same "exit" linkable as branch 1, but hands it straight to the landing
            // activity instead of storing it on a view model.
            3 -> {
                (target as KycLandingActivity).handleLinkable(
                    Linkable(Linkable.LinkableBuilder("exit", ""))
                )
                return
            }
            4 -> {
                (target as ScannerBehaviour).onPillClicked(v)
                return
            }
            5 -> {
                (target as FEOnboardingActivity).let {
                    // The back event is tracked before back is dispatched, so it is sent even when
                    // the dispatch finishes the activity.
                    it.tracker.trackEvent(FAEventTrackingType.ONBOARDING_BACK)
                    it.onBackPressedDispatcher.onBackPressed()
                }
                return
            }
            6 -> {
                (target as ReauthActivity).let {
                    // The retry is recorded first, then reauthentication restarts with a null
                    // argument.
                    it.viewModel.trackReauthErrorRetry()
                    it.startReauth(null)
                }
                return
            }
            7 -> {
                (target as ScreenLockChallengeActivity).let {
                    val presenter = it.presenter
                    val tracker = presenter.tracker
                    // startTime is stamped before the start event is sent and before authenticate
                    // runs, so any duration the tracker later derives is measured from the tap.
                    tracker.startTime = System.currentTimeMillis()
                    val flow = presenter.flow
                    tracker.eventFactory.create("/screenlock/challenge/start", flow).send()
                    it.authenticate()
                }
                return
            }
            8 -> {
                (target as MultipleSessionsShieldActivity).navigateToLogin()
                return
            }
            9 -> {
                // Builds the operation information from the presenter's operation, sends the
                // reauth event for that provider and operation, then launches reauth with the
                // presenter's view cast back to ReauthShieldActivity and the third argument 5.
                val presenter = (target as ReauthShieldActivity).presenter
                val operation = presenter.operation
                val builder = OperationInformation.Builder(operation)
                val provider = presenter.provider
                presenter.tracker.buildReauthEvent(provider, operation).send()
                val view = presenter.view as ReauthShieldActivity
                presenter.reauthLauncher.startReauth(view, builder.operationInformation, 5)
                return
            }
            10 -> {
                val presenter = (target as RecommendationsPppActivity).presenter
                val provider = presenter.provider
                // The event path is set on the builder first, device, screen-lock and scenario
                // data are added, and then that same trackBuilder is sent.
                val event = ScreenLockTracker.EventBuilder(provider)
                event.trackBuilder = MeliDataTracker.trackEvent("/screenlock/recommendation/ok")
                event.addDeviceData()
                event.addScreenLockData()
                val scenario = presenter.scenario
                event.addScenario(scenario)
                event.trackBuilder.send()
                // Only two scenarios change fallback status: "scenario_2_retry" disables it with
                // the retry type and "scenario_4" with the type for no face authorization. Any
                // other value leaves it as is, and putting the literal first keeps a null scenario
                // from throwing.
                if ("scenario_2_retry" == scenario) {
                    provider.updateFallbackStatus(false, EnrollmentType.DISABLED_FALLBACK_RETRY_AUTHORIZATION)
                } else if ("scenario_4" == scenario) {
                    provider.updateFallbackStatus(false, EnrollmentType.DISABLED_FALLBACK_WITHOUT_FACETEC_AUTHORIZATION)
                }
                // -1 equals Activity.RESULT_OK, so the caller sees a successful result after the
                // recommendation is accepted.
                presenter.view.finishWithResult(-1)
                return
            }
            11 -> {
                val activity = target as SecurityBlockerMixedUseSurveyActivity
                val presenter = activity.presenter
                val reason = activity.surveyReason
                val option = reason.toString()
                val provider = presenter.provider
                val event = ScreenLockTracker.EventBuilder(provider)
                event.trackBuilder = MeliDataTracker.trackEvent("/screenlock/mixed_use_survey/response")
                event.addDeviceData()
                event.addScreenLockData()
                // The selected survey reason is sent as its string form under "option_selected".
                event.trackBuilder.withData("option_selected", option)
                event.trackBuilder.send()
                val screenLockManager = provider.screenLockManager
                val userId = UserIdProvider.getUserId()
                // With a user id, the candidate flag is stored as false under that user's key and
                // the screen-lock manager's fallback is disabled with
                // DISABLED_FALLBACK_AUTHORIZATION. Without a user id, neither step runs.
                if (userId != null) {
                    FingerprintPreferences.store.putBoolean("user.candidate.ask.fallback.disable.{0}", userId, false)
                    val type = EnrollmentType.DISABLED_FALLBACK_AUTHORIZATION
                    if (UserIdProvider.getUserId() != null) {
                        screenLockManager.updateFallbackStatus(false, type)
                    }
                }
                val view = presenter.view
                // Every reason except CONVENIENCE and USER_TRUSTS_APP also disables fallback with
                // the retry type and opens the recommendation screen for "scenario_2". Those two
                // reasons instead lock the options, show the snackbar and record a timestamp, so
                // choosing CONVENIENCE never reaches the recommendation screen.
                if (reason != SurveyReason.CONVENIENCE && reason != SurveyReason.USER_TRUSTS_APP) {
                    provider.updateFallbackStatus(false, EnrollmentType.DISABLED_FALLBACK_RETRY_AUTHORIZATION)
                    view.openRecommendation("scenario_2")
                } else {
                    view.setOptionsEnabled(false)
                    view.snackbar.show()
                    val currentUserId = UserIdProvider.getUserId()
                    if (currentUserId != null) {
                        // Remembers when the fallback question was last answered.
                        FingerprintPreferences.store.putLong(
                            System.currentTimeMillis(),
                            "user.ask.fallback.disable.lastCheck.{0}",
                            currentUserId
                        )
                    }
                }
                return
            }
            12 -> {
                (target as ScreenLockSettingsActivity).let { activity ->
                    val presenter = activity.presenter
                    // The switch status is read before anything changes, and it decides both the
                    // snackbar message and the new enabled value.
                    val status = activity.binding.flagged.status
                    val provider = presenter.provider
                    val settingsActivity = presenter.activity
                    // When the screen lock cannot be used, nothing is toggled; a dismissible modal
                    // is shown with only a title and buttons from ModalButtonsCreator with the
                    // argument 4.
                    if (!provider.screenLockManager.canUseScreenLock()) {
                        val buttonsCreator = ModalButtonsCreator(settingsActivity, 4)
                        val content = AndesModalContent(
                            settingsActivity.getString(R.string.security_ui_revamp_app_unlock_active_title),
                            null,
                            null,
                            null,
                            null
                        )
                        val builder = AndesModalCardBuilder(content)
                        builder.dismissible = true
                        builder.buttonGroupCreator = buttonsCreator
                        builder.build().show(settingsActivity)
                    } else {
                        // Worked case: status CHECKED gives enabled = true, so the snackbar shows
                        // the deactivated text and setScreenLockEnabled(false) runs; any other
                        // status shows the activated text and enables the screen lock.
                        val enabled = status == AndesSwitchStatus.CHECKED
                        val message = if (enabled) {
                            R.string.security_ui_revamp_app_unlock_deactive
                        } else {
                            R.string.security_ui_revamp_app_unlock_active
                        }
                        AndesSnackbar(
                            settingsActivity,
                            settingsActivity.binding.root,
                            AndesSnackbarType.SUCCESS,
                            settingsActivity.getString(message),
                            AndesSnackbarDuration.SHORT
                        ).show()
                        provider.setScreenLockEnabled(!enabled, null)
                    }
                    // Runs on both paths, so the screen is refreshed after either the modal or the
                    // toggle.
                    presenter.updateView()
                }
                return
            }
            13 -> {
                (target as QrEnrollmentSettingsActivity).let {
                    // Tracks "activate", then starts reauth for the "qr_enrollment" operation with
                    // the argument 1 through the activity's lazily created helper, which is built
                    // on its first use.
                    it.viewModel.onClickTrack("activate")
                    val builder = OperationInformation.Builder("qr_enrollment")
                    it.lazyHelper.value.startReauth(it, builder.operationInformation, 1)
                }
                return
            }
            14 -> {
                (target as QrEnrollmentActivity).let {
                    // Tracks the activation with this screen's transaction and client ids, then
                    // starts the same "qr_enrollment" reauth as branch 13, but through a new
                    // ReauthLauncher created on every click.
                    val value = EnrollmentActionsTrack.ACTIVATE.value
                    it.viewModel.onClickTrack(it.transactionId, it.clientId, value)
                    val builder = OperationInformation.Builder("qr_enrollment")
                    ReauthLauncher().startReauth(it, builder.operationInformation, 1)
                }
                return
            }
            15 -> {
                (target as QrEnrollmentSuccessActivity).let {
                    // A clientId of "enrollment_on_scan" is tracked as RESCAN and any other value
                    // as UNDERSTOOD; tracking happens before finish, while the activity's fields
                    // are still read.
                    val value =
                        if (it.clientId == "enrollment_on_scan") SuccessEnrollmentActionsTrack.RESCAN.value
                        else SuccessEnrollmentActionsTrack.UNDERSTOOD.value
                    it.tracker.track(it.transactionId, it.clientId, value, it.authId)
                    it.finish()
                }
                return
            }
            16 -> {
                (target as QrWebConformityActivity).finish()
                return
            }
            // Branches 17, 18 and 19 all pass the clicked view to the same handler, so those three
            // ids behave the same here.
            17 -> {
                (target as QrWebConformityClickHandler).invoke(v)
                return
            }
            18 -> {
                (target as QrWebConformityClickHandler).invoke(v)
                return
            }
            19 -> {
                (target as QrWebConformityClickHandler).invoke(v)
                return
            }
            20 -> {
                (target as QrWebConformitySuccessActivity).let {
                    // The UNDERSTOOD action is tracked before the activity finishes.
                    val value = SuccessConformityActionsTrack.UNDERSTOOD.value
                    it.trackAction(value)
                    it.finish()
                }
                return
            }
            21 -> {
                (target as BarcodeActivity).let {
                    // The safe call skips stop when the activity has no ScannerBehaviour
                    // component, and the activity then finishes with RESULT_OK and an empty
                    // "scanResult" extra, so the caller gets a successful result with no scanned
                    // text.
                    it.getComponent(ScannerBehaviour::class.java)?.stop()
                    it.setResult(Activity.RESULT_OK, Intent().putExtra("scanResult", ""))
                    it.finish()
                }
                return
            }
            // Ids 22 and 23 both invoke the same callback with no arguments.
            22 -> {
                (target as SessionActivityCallback).invoke()
                return
            }
            23 -> {
                (target as SessionActivityCallback).invoke()
                return
            }
            24 -> {
                (target as BillConfiguratorActivity).onBackPressed()
                return
            }
            25 -> {
                (target as ProgressIndicatorAction).invoke()
                return
            }
            26 -> {
                (target as ViewActionDispatcher).invoke()
                return
            }
            27 -> {
                // Nothing to do for this action.
                return
            }
            28 -> {
                (target as CheckboxFieldView).let {
                    // The event fires only when checkboxDTO is non-null and an actionListener is
                    // set; otherwise the click does nothing.
                    if (it.checkboxDTO != null) {
                        it.actionListener?.onEvent2(it)
                    }
                }
                return
            }
            else -> {
                (target as SearchBarView).binding.searchInput.text?.clear()
                return
            }
        }
    }
}
