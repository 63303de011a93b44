/*
 * Holds the header settings that AndesBottomSheetXNoModalBrickData carries: an optional title,
 * flags for the drag indicator, close and back buttons, and optional accessibility labels for the
 * two buttons.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model

import java.io.Serializable

data class AndesBottomSheetXHeader(
    var title: String? = null,
    var dragIndicator: Boolean = false,
    var closeButton: Boolean = false,
    var backButton: Boolean = false,
    var backButtonAccessibilityLabel: String? = null,
    var closeButtonAccessibilityLabel: String? = null
): Serializable {
    /**
     * Lists all six properties in declaration order, with nulls printed as null.
     */
    override fun toString(): String {
        return "AndesBottomSheetXHeader(" +
                "title=$title, " +
                "dragIndicator=$dragIndicator, " +
                "closeButton=$closeButton, " +
                "backButton=$backButton, " +
                "backButtonAccessibilityLabel=$backButtonAccessibilityLabel, " +
                "closeButtonAccessibilityLabel=$closeButtonAccessibilityLabel)"
    }
}
