/*
 * Routes a single-argument callback to one of many bodies, chosen by an integer code fixed when
 * the dispatcher is built. Each body casts the stored target and the incoming argument to the
 * types it expects. A body may forward the argument to a target method, update adapter or
 * image-load state, send tracking, or start and finish activities based on a validation result. A
 * code paired with the wrong target, or an argument of the wrong type, fails with a
 * ClassCastException at the cast. Branches that delegate to a view model return that call's
 * result, and every other branch ends by returning Unit.
 */
package com.quanerex.android.accountrelationships.commons.components.andes.builder

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.accountrelationships.commons.utils.reportARException
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.google.firebase.perf.config.u
import com.dalleza.android.carddrawer.model.ThunkDispatcher
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.commons.data.DataResult2
import com.quanerex.android.accountrelationships.commons.deeplink.DeepLinkConfig
import com.quanerex.android.accountrelationships.commons.webview.actions.ARWebkitBackModalJSApiNullException
import com.quanerex.android.accountrelationships.commons.webview.interceptors.BackNavigationStateInterceptor
import com.quanerex.android.accountrelationships.contacts.permission.ui.ARContactsPermissionActivity
import com.quanerex.android.accountrelationships.contactsV2.permission.ui.ARContactsPermissionV2Activity
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.accountrelationships.trustedthirdparty.third.ui.activity.ActivityInitializer
import com.quanerex.android.accountrelationships.trustedthirdparty.third.ui.activity.TTPValidationListenerActivity
import com.quanerex.android.accountrelationships.underage.ui.activity.ActivityLazyInvoker
import com.quanerex.android.accountrelationships.underage.ui.activity.UAValidationListenerActivity
import com.quanerex.android.accountrelationships.underage.ui.webview.UAChallengeWVActivity
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.ReviewAddressAdapter
import com.quanerex.android.acquisition.commons.odr.ErrorLogger
import com.quanerex.android.acquisition.commons.presentation.congrats.CongratsActivity
import com.quanerex.android.acquisition.commons.presentation.congrats.CongratsViewModel
import com.quanerex.android.acquisition.commons.ui.reasons.ReasonsViewModel
import com.quanerex.android.acquisition.commons.ui.reasons.adapter.ReasonsAdapter
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.Anim
import com.quanerex.android.activation.ui.customfeedbackscreen.presentation.ui.CustomFeedbackScreenActivity
import com.quanerex.android.activation.ui.initpoint.InitPointViewModel
import com.quanerex.android.activation.ui.permissioncamera.PermissionDeniedCameraViewModel
import com.quanerex.android.activation.ui.replacecard.ReplaceCardActivity
import com.quanerex.android.activation.ui.replacecard.ReplaceCardViewModel
import com.quanerex.android.activation.ui.updateapp.UpdateAppActivity
import com.quanerex.android.activation.ui.updateapp.UpdateAppViewModel
import com.quanerex.android.addresses.core.commons.Location
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.view.DeepLinkForResultActivity
import com.quanerex.android.advertising.adn.databinding.BrandItemBinding
import com.quanerex.android.advertising.adn.presentation.brand.BrandBindingVisibilityAction
import com.quanerex.android.advertising.adn.presentation.brand.BrandComponentView2
import com.quanerex.android.advertising.adn.presentation.brand.BrandVisibilityAction
import com.quanerex.android.advertising.adn.presentation.brand.adapter.viewholders.BrandItemViewHolder2
import com.quanerex.android.advertising.adn.presentation.dca.DcaBannerView
import com.quanerex.android.advertising.adn.presentation.dca.DcaComponentView
import com.quanerex.android.advertising.adn.presentation.dca.DcaImageLoadAction
import com.quanerex.android.advertising.adn.presentation.dca.DcaLogoLoadAction
import com.quanerex.android.advertising.adn.presentation.dca.DcaView
import com.quanerex.android.advertising.adn.presentation.thb.ImageErrorCallback
import com.quanerex.android.advertising.adn.presentation.thb.v2.TopHomeBannerImageView
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoadState
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.Serializable
import unnamed.StringConcat

/**
 * Single [Function1] implementation shared by several callbacks; [code] selects which callback
 * body runs against [target].
 *
 * @property target The object the selected callback works on.
 * @property code A numeric identifier of the callback body to run.
 */
class LambdaDispatcher(private val target: Any, private val code: Int) : Function1<Any?, Any?> {
    /**
     * Runs the callback body selected by [code] with the given argument.
     *
     * @param sender the argument the callback was invoked with.
     * @return the callback's result, [Unit] for most callbacks.
     */
    override fun invoke(sender: Any?): Any? {
        // The code never changes for an instance, so a given dispatcher always runs the same
        // branch. Any code not listed below, negatives included, lands in the else branch and is
        // treated as a TopHomeBannerImageView callback.
        when (code) {
            0 -> {
                // The integer is forwarded to the builder's onValueChanged callback, and its
                // result is discarded in favour of Unit.
                val value = sender as Int
                (target as AndesComponentBuilder).onValueChanged.invoke(value)
            }
            1 -> {
                val granted = sender as Boolean
                val activity = target as ARContactsPermissionActivity
                // With tracking adoption enabled, both the flow and the V1 version label are
                // reported. Otherwise both are sent as null, so the two values are always present
                // or absent together. The validation id is always null on this V1 path.
                activity.isTrackingAdoptionEnabled().let {
                    val flow = if (it) {
                        activity.flow
                    } else {
                        null
                    }
                    val version = if (it) CONTACTS_VERSION_V1 else null
                    activity.contactsTracking.trackResult(
                        version = version,
                        validationId = null,
                        flow = flow,
                        onResult = granted,
                    )
                }
            }
            2 -> {
                val value = sender as Boolean
                val activity = target as ARContactsPermissionV2Activity
                val flow = activity.flow
                // Unlike the V1 path, the version is always "v2" and the validation id always
                // comes from the activity. Only the flow depends on the remote flag.
                val isTrackingAdoptionEnabled = FeatureFlagChecker.isFeatureEnabled(
                    "is_ar_contacts_tracking_adoption_enabled",
                    false,
                )
                activity.contactsTracking.trackResult(
                    "v2",
                    activity.validationId,
                    if (isTrackingAdoptionEnabled) flow else null,
                    value,
                )
            }
            3 -> {
                val text = sender as String
                (target as ARContactsV2ViewModel).updateSearchQuery(text)
            }
            4 -> {
                // A success carries the destination Uri. A permission denial is handled in a fixed
                // order: redirect URL first, then a 403 with the error-UX flag on, then the
                // generic error screen.
                val value = sender as DataResult2<*, *>
                val activity = target as TTPValidationListenerActivity
                when (value) {
                    is DataResult2.Success2 -> {
                        // The success data is cast to Uri, so a success holding any other type
                        // throws here.
                        val uri = value.data as Uri
                        activity.startActivity(
                            SafeIntent(activity, uri),
                            ActivityOptions.makeCustomAnimation(
                                activity,
                                AccountRelationshipsAnimations.accountrelationships_web_loading_fade_in,
                                AccountRelationshipsAnimations.accountrelationships_web_loading_fade_out,
                            ).toBundle(),
                        )
                        // The activity opens the destination with the fade transition and then
                        // finishes, so this listener screen does not stay on the back stack.
                        activity.finish()
                    }
                    is DataResult2.PermissionDenied -> {
                        // A redirect URL in the error response takes priority over all other
                        // handling. It is opened with the same fade animation, and the early
                        // return skips both the 403 check and the error screen.
                        value.errorResponse.let { error ->
                            error.url?.let { url ->
                                activity.startActivity(
                                    SafeIntent(activity, url),
                                    ActivityOptions.makeCustomAnimation(
                                        activity,
                                        AccountRelationshipsAnimations.accountrelationships_web_loading_fade_in,
                                        AccountRelationshipsAnimations.accountrelationships_web_loading_fade_out,
                                    ).toBundle(),
                                )
                                activity.finish()
                                return@invoke Unit
                            }
                            val status403 = 403
                            // A 403 gets the dedicated redirect only while the remote flag is on.
                            // With the flag off, a 403 falls through to the generic error screen
                            // like any other status.
                            if (error.status == status403 &&
                                FeatureFlagChecker.isFeatureEnabled(
                                    IS_AR_ERROR_UX_EXAMPLE_ENABLED,
                                    false,
                                )
                            ) {
                                // The 403 is reported before the DeepLinkConfig URI is opened, and
                                // that URI is opened without the custom fade animation.
                                reportARError("TTPValidationListenerActivity: 403 received from backend")
                                activity.startActivity(
                                    SafeIntent(
                                        activity,
                                        DeepLinkConfig().buildUri(),
                                    ),
                                )
                                activity.finish()
                                return@invoke Unit
                            }

                            // When no throwable came with the result, a descriptive one naming
                            // this activity is used. "03" is passed as a fixed code for every
                            // status that reaches here. The text argument joins the status,
                            // message and error-body message and code into one diagnostic string.
                            // ActivityInitializer with code 1 is passed as the last argument.
                            activity.showError(
                                value.throwable ?: Throwable("TTPValidationListenerActivity: Unknown error"),
                                "03",
                                error.status,
                                StringConcat.concat(
                                    u.n(error.status, "Error Code: ", " - Message: ", error.message, " - Error Response Message: "),
                                    error.errorResponseBody?.message,
                                    " - Error Response Code: ",
                                    error.errorResponseBody?.code,
                                ),
                                ActivityInitializer(activity, 1),
                            )
                        }
                    }
                }
            }
            5 -> {
                // This branch uses the same decision order as the TTP branch. Here the success Uri
                // and the redirect URL both go through the activity's openUri instead of an
                // animated startActivity followed by finish.
                val result = sender as DataResult2<*, *>
                val activity = target as UAValidationListenerActivity
                when (result) {
                    is DataResult2.Success2 -> {
                        activity.openUri(result.data as Uri)
                    }
                    is DataResult2.PermissionDenied -> {
                        result.errorResponse.let { error ->
                            error.url?.let { url ->
                                activity.openUri(url)
                                return@invoke Unit
                            }
                            // Unlike the TTP branch, this 403 redirect reports no error before
                            // opening the deep link.
                            val status403 = 403
                            if (error.status == status403 &&
                                FeatureFlagChecker.isFeatureEnabled(
                                    IS_AR_ERROR_UX_EXAMPLE_ENABLED,
                                    false,
                                )
                            ) {
                                activity.startActivity(SafeIntent(activity, DeepLinkConfig().buildUri()))
                                activity.finish()
                                return@invoke Unit
                            }

                            activity.showError(
                                result.throwable ?: Throwable("UAValidationListenerActivity: Unknown error"),
                                when (error.status) {
                                    403 -> "46"
                                    429 -> "47"
                                    else -> "19"
                                },
                                error.status,
                                StringConcat.concat(
                                    u.n(error.status, "Error Code: ", " - Message: ", error.message, " - Error Response Message: "),
                                    error.errorResponseBody?.message,
                                    " - Error Response Code: ",
                                    error.errorResponseBody?.code,
                                ),
                                ActivityLazyInvoker(activity, 1),
                            )
                        }
                    }
                }
            }
            6 -> {
                @Suppress("UnusedPrivateMember")
                val onBackPressedCallback = sender as OnBackPressedCallback
                val activity = target as UAChallengeWVActivity
                // The web challenge closes at once with result code 2 when the back action was not
                // confirmed. It also closes when the back-navigation interceptor is in any state
                // other than DISABLED. Only a confirmed action with the interceptor disabled goes
                // on to notify the page.
                if (!activity.baseAction.confirmed ||
                    activity.backNavigationInterceptor.state != BackNavigationStateInterceptor.BackNavigationState.DISABLED
                ) {
                    activity.setResult(RESULT_CANCELED_WV)
                    activity.finish()
                    return Unit
                }
                try {
                    // The page is told about the back press by calling
                    // ar_back_confirmation_pressed through its JavaScript API. The activity is not
                    // finished on this path, so closing is left to the page.
                    activity.baseAction.apply {
                        val api = javascriptApi
                        if (api == null) {
                            // A missing API resets confirmed to false before throwing. The next
                            // back press then takes the early finish path above instead of
                            // retrying the JavaScript call.
                            confirmed = false
                            throw ARWebkitBackModalJSApiNullException()
                        }
                        api.callWebViewMethod(
                            null,
                            "ar_back_confirmation_pressed",
                        )
                    }
                } catch (e: ARWebkitBackModalJSApiNullException) {
                    // The failure is reported, and an error snackbar with the generic
                    // something-went-wrong text and short duration is built. It is anchored to the
                    // view whose id matches the webkit fragment, and the activity stays open.
                    reportARException(e)
                    val message = activity.getString(StringIds.accountrelationships_contacts_something_went_wrong)
                    AndesSnackbar(
                        activity,
                        activity.findViewById<ViewGroup>(
                            (activity.webkitFragment.value as WebkitPageFragment).id,
                        ),
                        AndesSnackbarType.ERROR,
                        message,
                        AndesSnackbarDuration.SHORT,
                    ).n()
                }
            }
            7 -> {
                val newSelectedIndex = sender as Int
                (target as ReviewAddressAdapter).apply {
                    // The selected index is stored before the refresh, so the rebind sees the new
                    // value. Redrawing every row rebinds both the old and the new selection.
                    currentSelectedIndex = newSelectedIndex
                    notifyDataSetChanged() // Update UI after updating the variable
                }
            }
            8 -> {
                val logger = target as ErrorLogger
                // Only failure results are logged, with their state and throwable, and a success
                // is ignored. The sender is matched directly rather than cast, so a value of any
                // other type just falls through to Unit.
                when (sender) {
                    is ResourceResult.Success2 -> Unit
                    is ResourceResult.applicationFlowRepository -> logger.log(sender.state, sender.throwable)
                }
            }
            9 -> {
                val trackModel = sender as TrackModel?
                (target as CongratsActivity).apply {
                    val type = congratsType
                    // When a track model is present, its melidata map is sent. When it is null, a
                    // fallback map holding only the congrats type is sent. Both go to the same
                    // base congrats path.
                    if (trackModel != null) {
                        sendViewTrack(
                            this,
                            BASE_TRACK_PATH,
                            trackModel.melidata.toMap(),
                        )
                    } else {
                        val melidataMap = mapOf(Pair("type", type))
                        sendViewTrack(
                            this,
                            BASE_TRACK_PATH,
                            melidataMap,
                        )
                    }
                }
            }
            // This and the other ApiClient.Result2 branches return the view model's own result
            // instead of Unit.
            10 -> return (target as CongratsViewModel).onCongratsResponse(sender as ApiClient.Result2)
            11 -> {
                // The string is the only input, and it is applied to the node together with an
                // action built from id 16 and a null label.
                val text = sender as String
                (target as AccessibilityNodeInfoCompat).apply {
                    r0(text)
                    b(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, null))
                }
            }
            12 -> return (target as ReasonsViewModel).handleReasonsResult(sender as ApiClient.Result2)
            13 -> {
                val selectedPosition = sender as Int
                (target as ReasonsAdapter).apply {
                    // Like the address adapter branch, the position is assigned before a full
                    // refresh, so every row is rebound against the new selection.
                    currentSelectedPosition = selectedPosition
                    notifyDataSetChanged()
                }
            }
            // The marker is pushed into the view model's mediator, and the branch returns Unit.
            14 -> (target as AbstractViewModel<*>).mediator.setValue(sender as Marker)
            // Going through the dispatcher means any registered back callbacks run before the
            // default back handling.
            15 -> (target as CustomFeedbackScreenActivity).onBackPressedDispatcher.onBackPressed()
            16 -> return (target as InitPointViewModel).handleResult(sender as ApiClient.Result2)
            17 -> return (target as PermissionDeniedCameraViewModel).handleInformationResult(sender as ApiClient.Result2)
            18 -> {
                (target as ReplaceCardActivity).apply {
                    finish()
                    // overridePendingTransition is called right after finish so this close uses
                    // the replace-card animations instead of the default transition.
                    overridePendingTransition(Anim.activation_replace_card_in, Anim.activation_replace_card_out)
                }
            }
            19 -> return (target as ReplaceCardViewModel).handleInformationResult(sender as ApiClient.Result2)
            20 -> {
                (target as UpdateAppActivity).apply {
                    finish()
                    // This branch uses the same replace-card animations as the ReplaceCardActivity
                    // branch.
                    overridePendingTransition(Anim.activation_replace_card_in, Anim.activation_replace_card_out)
                }
            }
            21 -> return (target as UpdateAppViewModel).onInformationResponse(sender as ApiClient.Result2)
            22 -> {
                val updatedLocation = (sender as Location)
                // A location without a zip code is dropped, and no result is delivered.
                updatedLocation.zipCode?.let {
                    Intent().let { intent ->
                        intent.putExtra("location", updatedLocation as Serializable)
                        val activity = target as DeepLinkForResultActivity
                        // The location goes into the Intent under "location" and is delivered as a
                        // RESULT_OK result. Delivery happens only while AddressesFloxFlow has a
                        // current flox; otherwise nothing is delivered.
                        AddressesFloxFlow.currentFlox?.apply {
                            activity.data.onActivityResult(
                                this,
                                Activity.RESULT_OK,
                                intent,
                            )
                        }
                    }
                }
            }
            23 -> {
                val state = sender as ImageLoadState
                val binding = target as BrandItemBinding
                // The same binding is wrapped twice: code 0 for the visible callback and code 1
                // for the hidden one. This pairing is repeated in the image branches below.
                state.apply {
                    onVisibleCallback = BrandVisibilityAction(binding, 0)
                    onHiddenCallback = BrandVisibilityAction(binding, 1)
                }
            }
            24 -> {
                val state = sender as ImageLoadState
                val view = target as BrandComponentView2
                state.apply {
                    // This is the same pairing as the branch above, but the wrapped object is the
                    // component view instead of an item binding.
                    onVisibleCallback = BrandBindingVisibilityAction(view, 0)
                    onHiddenCallback = BrandBindingVisibilityAction(view, 1)
                }
            }
            25 -> {
                val drawable = sender as Drawable
                (target as BrandItemViewHolder2).run {
                    binding.itemCarousel.setImageDrawable(drawable)
                    // The view is made visible only after the drawable is set, so a view hidden
                    // earlier reappears with the loaded image.
                    binding.itemCarousel.visibility = View.VISIBLE
                }
            }
            26 -> {
                val state = sender as ImageLoadState
                val view = target as DcaBannerView
                with(state) {
                    onVisibleCallback = DcaImageLoadAction(view, 0)
                    onHiddenCallback = DcaImageLoadAction(view, 1)
                    // The fixed DCATemplate tag is set alongside the callbacks, which
                    // distinguishes this banner's log output.
                    logTag = TAG
                }
            }
            27 -> {
                val state = sender as ImageLoadState
                val view = target as DcaView
                with(state) {
                    onVisibleCallback = DcaLogoLoadAction(view, 0)
                    onHiddenCallback = DcaLogoLoadAction(view, 1)
                    // Here the log tag comes from a call on the view's adnTemplate instead of the
                    // fixed TAG.
                    logTag = t4.c(view.adnTemplate)
                }
            }
            28 -> {
                val state = sender as ImageLoadState
                state.apply {
                    // Only the visible callback is assigned here, so any hidden callback already
                    // on the state is left unchanged.
                    onVisibleCallback = ThunkDispatcher(target as DcaComponentView, 19)
                }
            }
            else -> {
                // This fallback handles every unlisted code. It wraps the banner image view with
                // code 0 for the visible callback and code 1 for the hidden one.
                val state = sender as ImageLoadState
                val view = target as TopHomeBannerImageView
                state.apply {
                    onVisibleCallback =
                        ImageErrorCallback(view, 0)

                    onHiddenCallback =
                        ImageErrorCallback(view, 1)
                }
            }
        }
        // Every branch reaches this line except the early returns and the view model branches that
        // return their own result.
        return Unit
    }

    /**
     * These constants are shared by the branches above and are private to this class.
     */
    companion object {
        @JvmStatic
        private val BASE_TRACK_PATH: String = "/cards/acquisition/congrats"
        @JvmStatic
        private val CONTACTS_VERSION_V1: String? = "v1"
        @JvmStatic
        private val IS_AR_ERROR_UX_EXAMPLE_ENABLED =
            "is_ar_error_ux_403_auth_error_handling_enabled"
        /**
         * This result code is sent when the web challenge closes on back without reaching the
         * page. Its value, 2, differs from both Activity.RESULT_OK (-1) and
         * Activity.RESULT_CANCELED (0).
         */
        @JvmStatic
        private val RESULT_CANCELED_WV: Int = 2
        @JvmStatic
        private val TAG: String = "DCATemplate"
    }
}
