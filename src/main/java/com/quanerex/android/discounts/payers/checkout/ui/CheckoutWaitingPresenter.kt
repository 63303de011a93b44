/*
 * Drives the checkout waiting screen by fetching a checkout preference and acting on the result.
 * When a view attaches, it turns the flow-info JSON into a map and fetches the preference on the
 * given coroutine scope. A response with a redirect URL opens that deeplink. Otherwise, checkout
 * data goes to the view's PXBehaviour component, and with neither an error screen is shown. A
 * successful fetch sets shouldFetchPreference to false so later attaches skip the call.
 * handleAction afterwards opens the chosen action's deeplink, and a callback subscribed at
 * construction records custom-action data.
 */
package com.quanerex.android.discounts.payers.checkout.ui

import android.os.Bundle
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.l6
import com.google.gson.Gson
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.data_dispatcher.core.Dispatcher
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.checkout.interactor.PreferenceInteractor
import com.quanerex.android.discounts.payers.checkout.listeners.CheckoutWaitingListener
import com.quanerex.android.discounts.payers.checkout.models.Action
import com.quanerex.android.discounts.payers.checkout.models.PreferenceResponse
import com.quanerex.android.discounts.payers.checkout.processor.LazyPaymentProcessor
import com.quanerex.android.discounts.payers.checkout.processor.PreferenceProcessor
import com.quanerex.android.discounts.payers.checkout.px.PXBehaviour
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.exceptions.ApiErrorDiscountsCenterException
import com.quanerex.android.discounts.payers.core.utils.DeeplinkUtils
import com.quanerex.android.errorhandler.ErrorHandler
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Fetches the checkout preference and opens the payment flow for it.
 *
 * @param coroutineScope Scope used to fetch the preference.
 * @param preferenceInteractor Interactor that fetches the preference.
 * @param flowInfoJson JSON of the map sent with the preference call.
 * @param tracker Tracker for the checkout events.
 */
internal class CheckoutWaitingPresenter(
    private val coroutineScope: CoroutineScope,
    private val preferenceInteractor: PreferenceInteractor,
    private val flowInfoJson: String?,
    private val tracker: CheckoutTracker
) : MvpPresenter<CheckoutWaitingView>(), CheckoutWaitingListener {

    var successAction: Action? = null
    var failureAction: Action? = null
    private var errorCode: Int? = null
    private var retryCount: Int? = null
    private var preferenceId: String? = null
    private var shouldFetchPreference = true

    /**
     * Data received through the custom action callback
     */
    private var customActionTarget: String? = null
    private var customActionTracking: Tracking? = null
    /**
     * This is declared before the init block so that it is already initialized when it is
     * subscribed. If dispatchTracking is present, it is tracked immediately, while the target and
     * tracking are only stored.
     */
    private var customActionCallback = CustomActionCallback {
        customActionTarget = it.target
        customActionTracking = it.tracking
        it.dispatchTracking?.let { tracking ->
            tracker.trackingService.trackCustomAction(tracking.path, null, tracking.eventData)
        }
    }

    init {
        Dispatcher.subscribe("customActionCallback", customActionCallback)
    }

    override fun attachView(view: CheckoutWaitingView) {
        super.attachView(view)
        // The scope is handed over as a weak reference, so the static holder does not keep it
        // reachable on its own.
        PreferenceProcessor.scopeReference = WeakReference(coroutineScope)
        // This is still true after a failed fetch, so re-attaching a view retries; after a success
        // it is false and no new fetch is made.
        if (shouldFetchPreference) {
            getPreference()
        }
    }

    fun handleAction(action: Action?) {
        // The home refresh is requested only while a view is attached.
        if (view != null) {
            // Ask home to refresh
            val eventData = Bundle().apply { putBoolean("refresh_home", true) }
            DataDispatcher.publish(REFRESH_HOME_TOPIC, eventData)
        }
        (view as CheckoutWaitingActivity?)?.let { activity ->
            activity.openDeeplink(action?.target ?: activity.getString(R.string.discounts_payers_home_deeplink))
        }
        action?.tracking?.also {
            tracker.trackingService.trackEvent(it.path, null, it.eventData)
        }
    }

    fun getPreference() {
        // If the decode yields null, an empty map is sent instead.
        val flowInfoMap = Gson().g(HashMap<String, Any>()::class.java, flowInfoJson) ?: HashMap()
        coroutineScope.launch {
            val preferenceResponse = preferenceInteractor.fetchPreference(flowInfoMap, preferenceId)
            preferenceResponse.handle(::onGetPreferenceFailure, ::onGetPreferenceSuccess)
        }
    }

    private fun onGetPreferenceFailure(error: Throwable) {
        // The default code is 1. An HttpException replaces it with its HTTP status, for example
        // 404, and an ApiErrorDiscountsCenterException replaces it with its own code, or keeps 1
        // when that code is null.
        var errorCode = 1
        when(error) {
            is HttpException -> errorCode = error.code()
            is ApiErrorDiscountsCenterException -> errorCode = error.code ?: 1
        }
        (view as CheckoutWaitingActivity?)?.let { activity ->
            val rootView: ViewGroup = activity.findViewById(R.id.cho_waiting_container)
            // Dismissing the error screen finishes the activity.
            ErrorHandler.show(errorCode, rootView) {
                activity.finish()
            }
        }
        if (error is SocketTimeoutException || error is ClassCastException) {
            // Report these errors to crash tracking
            CrashTracker.trackException(l6.l(error))
        }
    }

    private fun onGetPreferenceSuccess(preferenceResponse: PreferenceResponse) {
        shouldFetchPreference = false
        // The redirect URL is checked first, so it wins even when checkout data is also present.
        val redirectUrl = preferenceResponse.redirectUrl
        if (redirectUrl != null) {
            (view as CheckoutWaitingActivity?)?.let { activity ->
                DeeplinkUtils.openDeeplink(activity, redirectUrl, null)
                activity.setResult(1585)
                activity.finish()
            }
        } else if (preferenceResponse.checkoutData != null) {
            // This is set before the flow is launched so the processor can reach this presenter.
            LazyPaymentProcessor.presenter = this
            (view as CheckoutWaitingActivity?)?.let { activity ->
                val checkoutData = preferenceResponse.checkoutData!!
                val preference = activity.getComponent(PXBehaviour::class.java)
                // If the activity has no PXBehaviour component, nothing is launched and the screen
                // stays open.
                preference?.launchLazyPaymentFlow(checkoutData)
            }
        } else {
            (view as CheckoutWaitingActivity?)?.let { activity ->
                val rootView: ViewGroup = activity.findViewById(R.id.cho_waiting_container)
                // A response with neither a redirect URL nor checkout data gets the generic code
                // 1.
                ErrorHandler.show(1, rootView) {
                    activity.finish()
                }
            }
        }
    }

    companion object {
        /**
         * The refresh request in handleAction is published under this exact string.
         */
        private const val REFRESH_HOME_TOPIC = "refresh_proximity_topic"
    }
}
