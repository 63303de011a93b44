/*
 * Creates the card form tracker lazily from the flow, session and modality identifiers. Every read
 * of tracker returns the same instance, which is created on the first read.
 */
package com.quanerex.android.cardform.di.module

import com.quanerex.android.addresses.core.presentation.view.core.DeferredAction
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.mercadopago.android.px.addons.TrackingBehaviour

class TrackerModule(flowId: String, sessionId: String, modalityId: String?, trackingBehaviour: TrackingBehaviour, applicationContext: Boolean) {

    val trackerLazy: Lazy<CardFormTracker> = lazy(DeferredAction(flowId, sessionId, modalityId, trackingBehaviour, applicationContext))

    val tracker: CardFormTracker
        get() = trackerLazy.value
}
