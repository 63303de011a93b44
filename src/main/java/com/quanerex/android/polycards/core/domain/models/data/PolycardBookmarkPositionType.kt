/*
 * Two bookmark positions, picture or card, kept by @Keep through code shrinking.
 */
package com.quanerex.android.polycards.core.domain.models.data

import androidx.annotation.Keep

@Keep
enum class PolycardBookmarkPositionType {
    PICTURE,
    CARD;

    companion object {

        /**
         * Matching ignores case, so "card" yields CARD; unknown names yield null.
         */
        fun findByName(name: String) = entries.find { it.name.equals(name, true) }
    }
}
