/*
 * Implements one single-argument function whose behaviour is picked by an integer id. This lets
 * one class serve as many small callbacks: in-app update policy creation, NFC payment tracking,
 * screen rendering, Compose state handling and bill payment error flows. Each branch casts the two
 * stored values and the call argument to the types it expects, does its work, and returns a built
 * object, true, or Unit. The creator must pair each id with receivers of the matching types, or
 * the cast throws ClassCastException when the function is invoked. Some branches read and write
 * shared singletons such as TrackingState, so the order in which these callbacks run affects later
 * results.
 */
package com.quanerex.android.mpinappupdates.core.action

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import com.quanerex.android.mpinappupdates.core.domain.policy.InAppUpdatesPolicy
import com.quanerex.android.mpinappupdates.core.domain.service.VersionStatusUpdatePolicy
import com.quanerex.android.mpinappupdates.infrastructure.InfrastructureGateway
import com.quanerex.android.mpinappupdates.infrastructure.UserEventsStorage
import com.quanerex.android.mpinappupdates.module.ServiceModule
import com.quanerex.android.mpinappupdates.module.VersionStatusModule
import com.quanerex.android.navigation_manager.core.behaviour.component.BackStackBehaviour
import com.quanerex.android.nfcpayments.core.core.NfcPaymentsActivityLifeCycleCallback
import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTrackerV2
import com.quanerex.android.nfcpayments.core.newpayment.tracker.TapType
import com.quanerex.android.nfcpayments.core.newpayment.tracker.TrackingState
import com.quanerex.android.nfcpayments.core.payment.domain.transaction.TransactionReferenceHolder
import com.quanerex.android.nfcpayments.core.utils.ControlledRunner
import com.quanerex.android.nfcpayments.core.utils.location.UserLocation
import com.quanerex.android.nfcpayments.flows.andesCongrats.data.model.AndesCongratsDTO
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view.AndesCongratsActivity
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model.AndesFeedbackDTO
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.AndesFeedbackActivity
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderAction
import com.quanerex.android.nfcpayments.flows.informativeScreen.view.InformativeActivity
import com.quanerex.android.nfcpayments.flows.tap2pause.presentation.view.Tap2PauseActivity
import com.quanerex.android.nfcpayments.flows.util.ResourceResult
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.view.CardHelpActivity
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.BodyLinkModel
import com.quanerex.android.ocr.internal.BaseVisionProcessor
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.ActionTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.PasteAction
import com.quanerex.android.one_experience.commons.domain.entity.Snackbar
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.ui.BaseActivity
import com.quanerex.android.one_experience.simpleinput.ui.SimpleInputViewModel
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.SuperTokenAuthenticationViewModel
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingActivity
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPermissionModal
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.sections.fixed_rows.FixedRow
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.utils.PortablePreferences
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.remedy.dtos.Checkbox
import com.quanerex.android.scanner.base.ui.GraphicOverlay
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockAnimation.AnimationEndListener
import com.quanerex.android.security.security_ui.utils.ResourceLoadUtils
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.BarcodeManualInputActivity
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.BarcodeManualInputViewModel
import com.quanerex.android.singleplayer.billpayments.common.errorux.ErrorUxHandler
import com.quanerex.android.singleplayer.billpayments.common.extensions.toBillPaymentsException
import com.quanerex.android.singleplayer.billpayments.info.InfoActivity
import com.quanerex.android.singleplayer.billpayments.mobileactions.startproducts.StartProductsByEntitiesAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.vehicledebts.StartPaymentVehicleDebtsAction
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenFlowListener
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import com.mercadopago.android.px.core.presentation.extensions.gone
import com.mercadopago.android.px.core.presentation.extensions.visible
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Runs one of several lambda bodies, chosen by [id], with the two captured values
 * [receiver] and [receiver0].
 */
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val receiver0: Any?,
    @JvmField val id: Int,
) : Function1<Any?, Any?> {

    /**
     * The suppression covers the casts to generic function types and to MutableState<Boolean> and
     * State<Boolean>, which cannot be checked when the code runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Ids 0 through 28 have their own branches. Any other value, including negatives, falls
        // into the final else branch.
        when (id) {
            0 -> {
                // The argument is unused here. Each call builds a new VersionStatusUpdatePolicy
                // from the captured Context and module-level singletons.
                val context = receiver0 as Context
                val versionStatus = VersionStatusModule.versionStatus
                val inAppUpdatesPolicy = InAppUpdatesPolicy(
                    InfrastructureGateway(),
                    ServiceModule.configuration,
                    UserEventsStorage(),
                )
                return VersionStatusUpdatePolicy(context, versionStatus, inAppUpdatesPolicy)
            }
            1 -> {
                // The captured predicate decides whether the back stack is popped: it pops only
                // when the predicate returns false.
                if (!(receiver as () -> Boolean).invoke()) {
                    (receiver0 as BackStackBehaviour).pop()
                }
                return Unit
            }
            2 -> {
                val userLocation = argument as UserLocation
                // The tap type starts as the lowercase form of FIRST_TAP.
                val type = TapType.FIRST_TAP
                var tapTypeTracking = type.toString().lowercase(Locale.ROOT)
                if (TrackingState.tapType == "first_tap_from_tap" && !TrackingState.tapSessionActive) {
                    tapTypeTracking = TapType.SECOND_TAP.toString().lowercase(Locale.ROOT)
                }
                val from = TrackingState.lastTransactionStatus
                val nfcTransactionContext = receiver0 as NfcTransactionContext
                // Counts the digits of the amount's integer part, as a string. For example,
                // 1234.56 becomes 1234, then "1234", whose length gives "4". A negative amount
                // counts its minus sign, so -5 gives "2".
                val digitsAmount = nfcTransactionContext.amount.toLong().toString().length.toString()
                val posAidValue: String
                // A "button" status records the fixed no-tap marker. Any other status uses the
                // held transaction reference, or "NO_AID_DETECTED" when that is null.
                if (from == "button") {
                    posAidValue = "no_tap_on_pos_performed"
                } else {
                    posAidValue = TransactionReferenceHolder.transactionReference ?: "NO_AID_DETECTED"
                }
                // is_screen_visible is true only when a non-empty last-paused activity name has
                // been recorded.
                val lastPausedActivityName = NfcPaymentsActivityLifeCycleCallback.lastPausedActivityName
                NfcPaymentTrackerV2.track(
                    "/cards/nfc/payment/transaction_completed",
                    mapOf(
                        "pos_aid_value" to posAidValue,
                        "integer_digits_amount" to digitsAmount,
                        "longitude" to userLocation.longitude,
                        "latitude" to userLocation.latitude,
                        "transaction_type" to tapTypeTracking.lowercase(Locale.getDefault()),
                        "is_screen_visible" to !lastPausedActivityName.isNullOrEmpty(),
                    ),
                )
                TrackingState.lastTransactionStatus = "unknown"
                TrackingState.tapType = type.toString()
                TrackingState.tapSessionActive = true
                return Unit
            }
            3 -> {
                val activeJob = (receiver as ControlledRunner).activeJob
                // Clears the runner's active job only if it still holds the captured job. A newer
                // job stored in the meantime is left in place.
                activeJob.compareAndSet(receiver0 as Job, null)
                return Unit
            }
            4 -> {
                (receiver as AndesCongratsActivity).renderScreen(receiver0 as AndesCongratsDTO)
                return Unit
            }
            5 -> {
                (receiver as AndesFeedbackActivity).renderFeedback(receiver0 as AndesFeedbackDTO)
                return Unit
            }
            6 -> {
                // Only a successful result installs the header action click listener. Failures
                // leave the button's current listener unchanged.
                if (argument is ResourceResult.Success) {
                    val informativeActivity = receiver as InformativeActivity
                    informativeActivity.rightActionButton.setOnClickListener(
                        ActionClickListener(receiver0 as HeaderAction, informativeActivity, 14),
                    )
                }
                return Unit
            }
            7 -> {
                (receiver as ConstraintLayout).visibility = View.VISIBLE
                (receiver0 as ImageView).visibility = View.VISIBLE
                return Unit
            }
            8 -> {
                val tap2PauseActivity = receiver as Tap2PauseActivity
                // Casting to ResourceResult throws if the argument has any other type.
                when (argument as ResourceResult) {
                    is ResourceResult.Success -> {
                        val color = ContextCompat.getColor(tap2PauseActivity, R.color.andes_white)
                        // On success, the loaded image's drawable becomes the toolbar navigation
                        // icon. It is then tinted with the white colour resource, and the tint is
                        // skipped if the drawable is null.
                        tap2PauseActivity.binding.toolbar.navigationIcon = (receiver0 as ImageView).drawable
                        tap2PauseActivity.binding.toolbar.navigationIcon?.setTint(color)
                    }
                    is ResourceResult.Failure -> tap2PauseActivity.onNavigationIconLoadFailed()
                }
                return Unit
            }
            9 -> {
                (receiver as CardHelpActivity).executeCommands((receiver0 as BodyLinkModel).actions)
                return Unit
            }
            10 -> {
                val graphicOverlay = receiver as GraphicOverlay
                // Clearing first removes graphics left from the previous frame before the
                // processor draws the new result. postInvalidate then schedules the redraw.
                graphicOverlay.clear()
                (receiver0 as BaseVisionProcessor).onSuccess(argument, graphicOverlay)
                graphicOverlay.postInvalidate()
                return Unit
            }
            11 -> {
                (receiver as (Any?) -> Any?).invoke((receiver0 as Button).action)
                return Unit
            }
            12 -> {
                (receiver as (Any?) -> Any?).invoke((receiver0 as ActionTextFieldContent).action)
                return Unit
            }
            13 -> {
                (receiver as (Any?) -> Any?).invoke(receiver0 as Action)
                return Unit
            }
            14 -> {
                (receiver as BaseActivity).onNavbarButtonClicked(receiver0 as NavbarButton)
                // This branch returns true instead of Unit, because its caller expects a Boolean
                // result.
                return true
            }
            15 -> {
                (receiver as (Any?) -> Any?).invoke((receiver0 as Snackbar).action)
                return Unit
            }
            16 -> {
                // Tracking happens only when the paste action has a tracking payload.
                var clipboard = argument as String?
                val pasteAction = receiver as PasteAction
                val tracking = pasteAction.tracking
                if (tracking != null) {
                    val tracker = (receiver0 as SimpleInputViewModel).tracker
                    val trackUserClipboard = pasteAction.trackUserClipboard
                    var extraData: Pair<String, String>? = null
                    // The clipboard text is attached as "user_clipboard" only when it is non-null
                    // and trackUserClipboard is true. For example, "abc" with trackUserClipboard
                    // false is tracked with null extra data.
                    if (clipboard != null) {
                        if (!trackUserClipboard) {
                            clipboard = null
                        }
                        if (clipboard != null) {
                            extraData = "user_clipboard" to clipboard
                        }
                    }
                    tracker.track(tracking, extraData)
                }
                return Unit
            }
            17 -> {
                val error = argument as Throwable
                // Returns whatever the view model's reauthentication failure handler produces for
                // this error.
                return SuperTokenAuthenticationViewModel.onReauthPublicKeyFailed(
                    receiver as SuperTokenAuthenticationViewModel,
                    receiver0 as Context,
                    error,
                )
            }
            18 -> {
                val bodyLinkDeepLink = (receiver0 as PVDigitalDocument).bodyLinkDeepLink
                (receiver as (Any?) -> Any?).invoke(bodyLinkDeepLink)
                return Unit
            }
            19 -> {
                val pvOnboardingActivity = receiver as PVOnboardingActivity
                // The pending model id is stored before the permission request starts, so it is
                // already set when the permission flow runs.
                pvOnboardingActivity.pendingVanillaModelId = argument as String
                pvOnboardingActivity.requestPermission(receiver0 as PVPermissionModal)
                pvOnboardingActivity.binding.getPermissionController().start()
                return Unit
            }
            20 -> {
                // The non-null argument acts only as a gate. The row's own action is what is
                // passed on, not the argument.
                if (argument as ActionData? != null) {
                    (receiver as (Any?) -> Any?).invoke((receiver0 as FixedRow).action)
                }
                return Unit
            }
            21 -> {
                // When the effect runs, it saves the current expanded flag under "bs_expandable".
                // It returns an empty dispose result, so nothing is undone on disposal.
                val disposableEffectScope = argument as DisposableEffectScope
                val isExpanded = (receiver0 as MutableState<Boolean>).value
                (receiver as PortablePreferences).putBoolean("bs_expandable", isExpanded)
                return disposableEffectScope.onDispose { }
            }
            22 -> {
                val isExpanded = argument as Boolean
                val tracker = PortableWidgetTracker.getInstance()
                // A null tracking id is tracked as an empty string. The event carries "expanded"
                // or "collapsed".
                val trackingId = receiver as String?
                val state = if (isExpanded) "expanded" else "collapsed"
                tracker.track(
                    trackingId ?: "",
                    com.quanerex.android.portable_widget.dtos.Action(null, "expandable", null, state),
                )
                (receiver0 as MutableState<Boolean>).value = isExpanded
                return Unit
            }
            23 -> {
                val checked = argument as Boolean
                // Builds a new Checkbox with only checked changed and hands it to the callback,
                // leaving the captured instance as it was.
                val checkbox = (receiver as Checkbox).copy(checked = checked)
                (receiver0 as (Any?) -> Any?).invoke(checkbox)
                return Unit
            }
            24 -> {
                val context = argument as Context
                // The view starts invisible and loads the animation named by the captured string.
                // The end listener reads the captured Boolean state, and the view is returned to
                // the caller.
                val canvasAnimationView = CanvasAnimationView(context)
                canvasAnimationView.visibility = View.INVISIBLE
                ResourceLoadUtils.loadCanvasAnimation(canvasAnimationView, receiver as String, null)
                canvasAnimationView.addAnimatorListener(AnimationEndListener(receiver0 as State<Boolean>))
                return canvasAnimationView
            }
            25 -> {
                val barcodeManualInputActivity = receiver as BarcodeManualInputActivity
                (barcodeManualInputActivity.viewModel as BarcodeManualInputViewModel).trackClearEvent()
                val andesTextfield = receiver0 as AndesTextfield
                // The text field's right content is set to ACTION before configureTextfield runs,
                // after the clear event has been tracked.
                andesTextfield.rightContent = AndesTextfieldRightContent.ACTION
                barcodeManualInputActivity.configureTextfield(andesTextfield)
                return Unit
            }
            26 -> {
                // A null listener makes this branch do nothing. Otherwise the captured text view
                // is passed as the clicked view.
                val onClickListener = receiver as View.OnClickListener?
                onClickListener?.onClick(receiver0 as AndesTextView)
                return Unit
            }
            27 -> {
                val error = argument as Throwable
                val infoActivity = receiver as InfoActivity
                val errorResponse = infoActivity.infoViewModel.buildErrorResponse(error)
                infoActivity.infoViewModel.setIsMobileActionRunning(false)
                infoActivity.billpaymentsInfoButton.setLoading(false)
                val response = errorResponse!!
                // Shows the error container and hides the body and button containers.
                // ErrorUxHandler then renders the response with screen tracking data into that
                // container.
                infoActivity.billpaymentsInfoErrorHandlerContainer.visible()
                infoActivity.billpaymentsInfoScreenBodyContainer.gone()
                infoActivity.billpaymentsInfoScreenButtonContainer.gone()
                val customData = infoActivity.infoViewModel.createCustomDataScreenTracks()
                ErrorUxHandler().showError(
                    infoActivity.billpaymentsInfoErrorHandlerContainer,
                    InfoActivity.addCustomData(response, customData),
                    "InfoActivity",
                    receiver0 as DispatchingClickListener,
                )
                return Unit
            }
            28 -> {
                val error = argument as Throwable
                // The throwable is converted with a null first argument and handled by the action.
                // The captured deferred is then completed with the result, which resumes anyone
                // awaiting it.
                val exception = toBillPaymentsException(null, error)
                val result = (receiver0 as StartProductsByEntitiesAction).handleError(exception)
                (receiver as kotlinx.coroutines.CompletableDeferred<Any?>).complete(result)
                return Unit
            }
            else -> {
                // This fallback branch starts the vehicle debts flow for the given utility and
                // returns its result.
                val utility = argument as Utility
                return (receiver as StartPaymentVehicleDebtsAction).startFlow(receiver0 as ScreenFlowListener, utility)
            }
        }
    }
}
