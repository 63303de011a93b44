/*
 * Packages an installments count, an animated component name and an animation effect name into an
 * ordered data map and sends them under a fixed path, with the experiments label turned off.
 */
package com.mercadopago.android.px.tracking.internal.views

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

internal class InstallmentsRowEffectTrack(
    installments: Int,
    animatedComponent: String,
    animationEffect: String
) : TrackEvent2() {

    /**
     * linkedMapOf keeps insertion order, so the keys reach the track builder as installments,
     * animated_component, effect.
     */
    private val data: Map<String, Any> = linkedMapOf(
        "installments" to installments,
        "animated_component" to animatedComponent,
        "effect" to animationEffect
    )

    override fun getTrack(): Track = TrackFactory.builder(PATH)
        .addData(data)
        .build()

    /**
     * Returning false keeps the experiments label out of this track.
     */
    override fun getShouldTrackExperimentsLabel(): Boolean {
        return false
    }

    companion object {

        const val PATH =
            "/px_checkout/review/one_tap/installments/row_effect_trigger"
    }
}
