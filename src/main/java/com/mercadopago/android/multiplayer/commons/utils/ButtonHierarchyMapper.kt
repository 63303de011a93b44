/*
 * Maps a button type string to an Andes hierarchy, ignoring case and accepting each name with or
 * without the "_button" suffix.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

object ButtonHierarchyMapper {
    fun toButtonHierarchy(type: String?): AndesButtonHierarchy {
        // A null type and any unknown value both fall back to TRANSPARENT, the same as tertiary.
        return when (type?.lowercase()) {
            "secondary", "secondary_button" -> AndesButtonHierarchy.QUIET
            "primary", "primary_button" -> AndesButtonHierarchy.LOUD
            "tertiary", "tertiary_button" -> AndesButtonHierarchy.TRANSPARENT
            else -> AndesButtonHierarchy.TRANSPARENT
        }
    }
}
