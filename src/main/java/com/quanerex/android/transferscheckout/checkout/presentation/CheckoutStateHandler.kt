/*
 * Maps each CheckoutAction for CheckoutActivity to UI work on that activity. An empty action shows
 * a loader and tracks the screen view. A start-payment action launches payment. An error action
 * shows an error view, and a redirect passes the deeplink on. The should_use_lazy_start_checkout
 * flag is read in both the empty and start-payment branches, so each action uses the flag value at
 * the time it is handled.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import com.google.android.gms.internal.mlkit_vision_common.M2
import com.google.android.gms.internal.mlkit_vision_common.R2
import com.quanerex.android.mp_search.search.sections.support.ui.SwitchAction
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory

class CheckoutStateHandler(private val activity: CheckoutActivity) : (CheckoutAction) -> Unit {
    override fun invoke(state: CheckoutAction) {
        with(activity) {
            when (state) {
                is CheckoutAction.CheckoutActionEmpty -> {
                    // The padlock animation is used only when both flags are on, each defaulting
                    // to false. For example, lazy on and padlock off gives the plain progress bar.
                    if (FeatureFlagChecker.isFeatureEnabled("should_use_lazy_start_checkout", false)) {
                        if(FeatureFlagChecker.isFeatureEnabled("show_padlock_animation_checkout", false)) {
                            // Provider index 2 resolves to showFullScreenProgressBar in
                            // CheckoutActivityLazyProvider.
                            checkoutViewModel.getConfigAnimation(CanvasAnimationStarter(activity), CheckoutActivityLazyProvider(activity, 2))
                        } else {
                            showFullScreenProgressBar()
                        }
                    } else {
                        showFullScreenProgressBar()
                    }
                    // The view track is sent for every empty action, whichever loader was chosen.
                    trackEvent(track = Track(type = Track.Type.VIEW, path = "/transfer/checkout", trackerTypes = listOf(Track.TrackerType.MELI_DATA)))
                }
                is CheckoutAction.CheckoutActionStartPayment -> {
                    // start_builder is tracked before the try, so it is recorded even when
                    // starting payment fails.
                    trackEvent(track = TrackFactory.createEventTrack("/transfer/checkout/start_builder", null))
                    try {
                        if (FeatureFlagChecker.isFeatureEnabled("should_use_lazy_start_checkout", false)) {
                            trackEvent(track = TrackFactory.createEventTrack("/transfer/checkout/lazy_builder", null))
                            CheckoutCallback(
                                builder = state.checkoutBuilder,
                                activity = activity,
                                state = state
                            ).apply {
                                // activeDialog holds the callback before start() runs, so the
                                // activity keeps a reference while the flow is active.
                                activeDialog = this
                                start()
                            }
                        } else {
                            trackEvent(track = TrackFactory.createEventTrack("/transfer/checkout/default_builder", null))
                            // Without the lazy flag, payment is launched through finishAnimation
                            // with a SwitchAction that carries the builder's a() result, the
                            // activity and the modal deeplink.
                            checkoutViewModel.finishAnimation(
                                SwitchAction(
                                    13,
                                    state.checkoutBuilder.a(),
                                    this,
                                    state.modalDeeplink
                                )
                            )
                        }
                    } catch (error: Throwable) {
                        // Any Throwable from either path, Errors included, lands here: the view
                        // model records the payment error, tracing ends with the throwable wrapped
                        // in an Exception, and the progress bar is removed.
                        checkoutViewModel.startPaymentError()
                        checkoutViewModel.finishTracing(Exception(error))
                        removeProgressBar()
                    }
                }

                is CheckoutAction.CheckoutActionError -> {
                    // journeyId is null when the deeplink data or its flow context is missing.
                    val journeyId = checkoutViewModel.checkoutDeeplinkData?.flowContext?.journeyId
                    contentGroup?.let { group ->
                        M2.a(
                            group,
                            CheckoutActivity::class.java.simpleName,
                            state.exception,
                            journeyId,
                            ShowErrorCallback(this)
                        )
                    }
                    // The progress bar is removed even when contentGroup is null and no error view
                    // was shown.
                    removeProgressBar()
                }
                is CheckoutAction.CheckoutActionRedirectLink -> {
                    // Redirects neither track nor change the progress bar in this branch.
                    R2.b(activity, state.deeplink)
                }
            }
        }
    }
}
