package com.mercadopago.android.px.addons

import androidx.annotation.Keep
import com.mercadopago.android.px.addons.model.Track

/**
 * Where PX sends its tracks. [experimentSeed] is sent to the backend so experiments are assigned
 * the same way for the same device; null when the integrator has none.
 */
@Keep
interface TrackingBehaviour {

    fun setApplicationContext(applicationContext: String)

    fun track(track: Track)

    val experimentSeed: String?

    fun onView(path: String, data: Map<String, Any?>)

    fun onEvent(path: String, data: Map<String, Any?>)
}
