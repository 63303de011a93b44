/*
 * Groups kinds of successful validation; each prints in lowercase under Locale.ROOT, so VEHICLE
 * reads "vehicle".
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import java.util.Locale

class ValidationSuccess {
    enum class Type {
        SHIPMENT,
        CONTAINER,
        DRIVER,
        PHRASE,
        VEHICLE,
        LABEL;

        override fun toString(): String = name.toLowerCase(Locale.ROOT)

        companion object
    }
}
