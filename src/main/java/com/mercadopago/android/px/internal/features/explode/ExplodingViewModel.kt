/*
 * Reports exploding-animation telemetry through the tracker that comes from BaseViewModel.
 * Animation failures go out as a generic, non-screen friction event, and cancel and pause go out
 * as animation-action events.
 */
package com.mercadopago.android.px.internal.features.explode

import com.google.android.gms.internal.mlkit_vision_face.o3
import com.mercadopago.android.px.internal.base.BaseViewModel
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker
import com.mercadopago.android.px.tracking.internal.events.AnimationActionEvent
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker

internal class ExplodingViewModel(tracker: Tracker,
                                  appMonitoringService: AppMonitoringService)
    : BaseViewModel(tracker, appMonitoringService) {

    /**
     * The message comes from o3.f applied to the throwable's message and MANUAL_MESSAGE. It is
     * wrapped in a MercadoPagoError with false as its second argument and sent under
     * EVENT_PATH_FRICTION.
     */
    fun trackFriction(throwable: Throwable) {
        val message = o3.f(throwable.message, MANUAL_MESSAGE)

        tracker.trackEvent(FrictionEventTracker.create(
                EVENT_PATH_FRICTION,
                FrictionEventTracker.Id.GENERIC,
                FrictionEventTracker.Style.NON_SCREEN,
                MercadoPagoError(message, false))
        )
    }

    /**
     * Cancel and pause go through BaseViewModel.track as AnimationActionEvent, while friction
     * calls tracker.trackEvent directly.
     */
    fun trackOnCancelAnimation() {
        track(AnimationActionEvent(ANIMATION_CANCEL))
    }

    fun trackOnPauseAnimation() {
        track(AnimationActionEvent(ANIMATION_PAUSE))
    }
}

private const val MANUAL_MESSAGE = "Exploding animation error"
private const val EVENT_PATH_FRICTION = "/px_checkout/exploding_animation"
private const val ANIMATION_CANCEL = "CANCEL"
private const val ANIMATION_PAUSE = "PAUSE"
