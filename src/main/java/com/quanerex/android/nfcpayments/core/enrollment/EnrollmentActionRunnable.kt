/*
 * Runs one small UI or flow action chosen by the integer id, using two captured values whose types
 * depend on that id. Each branch casts first and second to the types it expects, so an id paired
 * with values of other types fails with ClassCastException when invoked. The object holds no state
 * beyond its constructor values and can be invoked any number of times. Ids 25 and 27 return a
 * view binding; every other id returns Unit.
 */
package com.quanerex.android.nfcpayments.core.enrollment

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import com.google.android.gms.internal.mlkit_vision_face.E4
import com.google.android.gms.internal.mlkit_vision_face.F4
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackModel
import com.quanerex.android.nfcpayments.flows.modal.view.AwarenessModalActivity
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.CaseMessageConfig
import com.quanerex.android.on.demand.resources.core.support.OnDemandResourceSupport
import com.quanerex.android.one_experience.commons.domain.entity.ActionTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.IconTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AuthenticationData
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.SuperTokenAuthenticationActivity
import com.quanerex.android.pay_preference.PayPreferenceAction
import com.quanerex.android.pay_preference.PayPreferenceActivity
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVFileChooserNullDataCameraException
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVNullBottomSheetCameraException
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVUnsupportedFollowStepDeeplinkCameraException
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVUnsupportedHelpDeeplinkCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVErrorModel
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadDigitalDocumentInputStreamNullCameraException
import com.quanerex.android.personvalidation.camera.presentation.PVCameraActivity
import com.quanerex.android.personvalidation.documentationnumber.presentation.PVDocumentationNumberActivity
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVNullVanillaBottomSheetModelException
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVUnsupportedFaqDeeplinkOnboardingException
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingActivity
import com.quanerex.android.personvalidation.onboarding.presentation.compose.OnboardingContract
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.PVException
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVOnboardingStepViewModel
import com.quanerex.android.point_smart_helpers.point_commons.location.PointLocationManagerImpl
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.Switch
import com.quanerex.android.portable_widget.ui.components.double_avatar.DoubleAvatarView
import com.quanerex.android.portable_widget.ui_v2.mainV2.PortableWidgetBottomSheetFragment
import com.quanerex.android.portable_widget.widget.PortableWidgetColors
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.DualAvatarBinding
import com.quanerex.android.regulations.ifpe.LayoutIds
import com.quanerex.android.regulations.ifpe.components.banner.RegulationsBannerView
import com.quanerex.android.regulations.ifpe.databinding.BannerCardBinding
import com.quanerex.android.remedy.challenges.fragmentsx.composables.HelpIconConfig
import com.quanerex.android.remedy.dtos.Value
import kotlinx.coroutines.channels.SendChannel

/**
 * Runs one of several small actions, selected by [id], over the two captured values.
 */
class EnrollmentActionRunnable(
    val first: Any?,
    val second: Any?,
    val id: Int,
) : () -> Any {

    /**
     * Casts to function types cannot be checked at runtime, so a callback with the wrong arity or
     * parameter type fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (id) {
            // Second must be the same observer instance that was registered on first; otherwise
            // the call leaves first's observers unchanged.
            0 -> (first as LiveData<*>).removeObserver(second as EnrollmentStatusObserver)
            1 -> {
                val track = (first as GenericFallbackModel).track
                // A model without a track records no view, and the activity in second is cast only
                // when a track exists.
                if (track != null) {
                    NfcFlowUtils.trackView(track, second as AwarenessModalActivity)
                }
            }
            2 -> {
                // The list of message button items goes to the callback in first unchanged.
                val list = (second as CaseMessageConfig).messageButton.items()
                (first as (Any?) -> Any?).invoke(list)
            }
            3 -> {
                // The view is passed to E4.h with null before the resource support in second is
                // closed.
                E4.h(first as View, null)
                (second as OnDemandResourceSupport).close()
            }
            4 -> {
                // The action goes to the callback even when it is null, unlike id 5, which skips a
                // null action.
                val action = (second as ActionTextFieldContent).action
                (first as (Any?) -> Any?).invoke(action)
            }
            5 -> {
                val action = (first as IconTextFieldContent).action
                // A null action means the callback in second is not called at all.
                if (action != null) {
                    (second as (Any?) -> Any?).invoke(action)
                }
            }
            6 -> {
                // The callback takes two arguments, and the second argument is always null here.
                val action = (second as NavbarButton).action
                (first as (Any?, Any?) -> Any?).invoke(action, null)
            }
            7 -> {
                // The result code -1 is the value of Activity.RESULT_OK, and the bundle is built
                // from the authentication data in second.
                val bundle = F4.b(second as AuthenticationData)
                (first as SuperTokenAuthenticationActivity).finishWithResult(-1, bundle)
            }
            8 -> {
                val recoverable = (second as PayPreferenceAction.ShowError).error.isRecoverable
                val activity = first as PayPreferenceActivity
                // A recoverable error retries through the activity's view model, and any other
                // error leaves the screen as if back had been pressed.
                if (recoverable) {
                    activity.viewModel.retry()
                } else {
                    activity.onBackPressed()
                }
            }
            9 -> {
                // Ids 9, 10, 12, 13 and 15 follow the same pattern: they read the retry action
                // from the exception in second and hand it to the camera activity in first. Only
                // the expected exception type differs.
                val retryAction = (second as PVUnsupportedFollowStepDeeplinkCameraException).retryAction
                (first as PVCameraActivity).handleRetryAction(retryAction)
            }
            10 -> {
                val retryAction = (second as PVNullBottomSheetCameraException).retryAction
                (first as PVCameraActivity).handleRetryAction(retryAction)
            }
            11 -> {
                // The digital document's body link deeplink is passed to the activity as it is.
                val bodyLinkDeepLink = (second as PVDigitalDocument).bodyLinkDeepLink
                (first as PVCameraActivity).openFollowStepDeeplink(bodyLinkDeepLink)
            }
            12 -> {
                val retryAction = (second as PVUnsupportedHelpDeeplinkCameraException).retryAction
                (first as PVCameraActivity).handleRetryAction(retryAction)
            }
            13 -> {
                val retryAction = (second as PVFileChooserNullDataCameraException).retryAction
                (first as PVCameraActivity).handleRetryAction(retryAction)
            }
            14 -> {
                // Here the roles are reversed: first holds the error model and second holds the
                // activity.
                val continueActionRedirectDeeplink = (first as PVErrorModel).continueActionRedirectDeeplink
                val activity = second as PVCameraActivity
                if (continueActionRedirectDeeplink != null) {
                    // The redirect deeplink is inserted unchanged as the value of the redirect
                    // query parameter of a person_validation URI, and the URI is started through
                    // SafeIntent.
                    activity.startActivity(
                        SafeIntent(
                            activity.baseContext,
                            Uri.parse("mercadopago://person_validation/?redirect=$continueActionRedirectDeeplink"),
                        ),
                    )
                } else {
                    // Without a redirect deeplink, the camera restarts instead of navigating away.
                    activity.restartCamera()
                }
            }
            15 -> {
                val retryAction = (second as PVUploadDigitalDocumentInputStreamNullCameraException).retryAction
                (first as PVCameraActivity).handleRetryAction(retryAction)
            }
            16 -> {
                val retryAction = (second as PVException).retryAction
                val activity = first as PVDocumentationNumberActivity
                when (retryAction) {
                    // Only RETRY sets up the documentation number again; any other retry action
                    // passes the activity to L4.a.
                    ExceptionRetryActions.RETRY -> activity.viewModel.setupDocumentationNumber()
                    else -> L4.a(activity)
                }
            }
            17 -> {
                // Ids 17, 18 and 19 hand the exception's retry action to the onboarding activity.
                // Id 18 accepts any PVException, and the other two accept only one subtype each.
                val retryAction = (second as PVNullVanillaBottomSheetModelException).retryAction
                (first as PVOnboardingActivity).handleRetryAction(retryAction)
            }
            18 -> {
                val retryAction = (second as PVException).retryAction
                (first as PVOnboardingActivity).handleRetryAction(retryAction)
            }
            19 -> {
                val retryAction = (second as PVUnsupportedFaqDeeplinkOnboardingException).retryAction
                (first as PVOnboardingActivity).handleRetryAction(retryAction)
            }
            20 -> {
                // The camera response model in second is wrapped in a CameraResponseReceived event
                // and sent to the callback in first.
                val event = OnboardingContract.OnboardingEvent.CameraResponseReceived(second as PVCameraResponse.Model)
                (first as (Any?) -> Any?).invoke(event)
            }
            21 -> {
                // First may be null, and the safe calls yield null if the view model, its FAQ
                // button or the deeplink is missing; in that case no event is sent.
                val deeplink = (first as PVOnboardingStepViewModel?)?.faqButton?.deeplink
                if (deeplink != null) {
                    val faqClicked = OnboardingContract.OnboardingEvent.FaqClicked(deeplink)
                    (second as (Any?) -> Any?).invoke(faqClicked)
                }
            }
            22 -> {
                val manager = first as PointLocationManagerImpl
                val listener = manager.locationListener
                // Updates are removed, and isListening is cleared, only when a listener is stored.
                // If no listener is stored, isListening keeps its current value.
                if (listener != null) {
                    manager.locationManager.removeUpdates(listener)
                    manager.isListening = false
                }
                (second as SendChannel<Any?>).close(null)
            }
            // Writing value on a Compose MutableState notifies the composables that read it, so
            // they show the new text content.
            23 -> (second as MutableState<Any?>).value = first as FujiThumbnailContent.Text
            24 -> {
                // A null Switch, or a missing trailing component, sends null to the callback.
                val accountSwitch = second as Switch?
                (first as (Any?) -> Any?).invoke(accountSwitch?.trailingComponent?.action)
            }
            25 -> {
                val inflater = LayoutInflater.from(first as Context)
                val view = second as DoubleAvatarView?
                if (view == null) {
                    // A null parent fails with a NullPointerException carrying the message
                    // "parent" before any layout is inflated.
                    throw NullPointerException("parent")
                }
                // Inflating with the view as root attaches the layout's children to it, and bind
                // then finds those children inside the same view.
                inflater.inflate(ResourceLayouts.portable_widget_dual_avatar, view)
                return DualAvatarBinding.bind(view)
            }
            26 -> {
                val fragment = first as PortableWidgetBottomSheetFragment
                // The action runs only while the fragment has a context and is added. Otherwise
                // nothing happens, and the ActionData in second is never cast.
                if (fragment.context != null && fragment.isAdded) {
                    fragment.requireActivity().window
                        .setBackgroundDrawableResource(PortableWidgetColors.andes_transparent)
                    // The window background is made transparent before the push action is handled
                    // and the sheet is dismissed with state loss allowed.
                    fragment.handlePushAction(second as ActionData)
                    fragment.dismissAllowingStateLoss()
                }
            }
            27 -> {
                val inflater = LayoutInflater.from(first as Context)
                val banner = second as RegulationsBannerView?
                if (banner == null) {
                    // As with id 25, a null banner fails with the message "parent" before
                    // inflation.
                    throw NullPointerException("parent")
                }
                inflater.inflate(LayoutIds.regulations_banner, banner)
                // The binding is returned in place of Unit, so callers get the banner's bound
                // views.
                return BannerCardBinding.bind(banner)
            }
            28 -> {
                // The callback receives the value and its popUp as two separate arguments.
                val value = second as Value
                (first as (Any?, Any?) -> Any?).invoke(value.value, value.popUp)
            }
            else -> {
                // Every id outside 0 to 28, negative ids included, lands in this branch. When
                // there are no helpers and no direct link, the callback is not called.
                val helpIconConfig = first as HelpIconConfig
                val callback = second as (Any?) -> Any?
                // With helpers available the callback gets null; otherwise it gets the direct link, if any.
                if (!helpIconConfig.helpers.isEmpty()) {
                    callback.invoke(null)
                } else {
                    val directLink = helpIconConfig.directLink
                    if (directLink != null) {
                        callback.invoke(directLink)
                    }
                }
            }
        }
        // Every branch except 25 and 27 reaches this line, so the result is Unit.
        return Unit
    }
}
