/*
 * Groups bottom sheet item types; toString lowercases with Locale.ROOT, so DELETE prints "delete"
 * under any device locale.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import java.util.Locale

class BottomSheet {

    enum class ItemType {
        CHECK, DELETE, NONE;

        override fun toString(): String = name.toLowerCase(Locale.ROOT)

        companion object
    }
}
