/*
 * Groups scanner modes; each prints as its lowercase name under Locale.ROOT, so VALIDATION_LIST
 * becomes "validation_list".
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import java.util.Locale

class ScannerConfig {

    enum class ScannerType {
        SINGLE,
        MULTIPLE,
        VALIDATION_LIST,
        NONE;

        override fun toString(): String = name.toLowerCase(Locale.ROOT)

        companion object
    }

}
