/*
 * Immutable state pairing an optional event and marker to trigger with an optional main component,
 * both null by default.
 */
package com.mercadopago.android.prepaid.mvvm.globe

import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.Marker

data class SdkState(
     val eventToTrigger: Pair<Event, Marker>? = null,
     val mainComponent: GlobeComponentType? = null,
)
