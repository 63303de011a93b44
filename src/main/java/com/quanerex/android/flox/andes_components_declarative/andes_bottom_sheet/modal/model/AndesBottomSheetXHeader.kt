/*
 * Serializable, mutable holder for a bottom sheet header: an optional title, three display flags
 * that default to false, and optional accessibility labels for the back and close buttons.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model

import java.io.Serializable

data class AndesBottomSheetXHeader(
    var title: String? = null,
    var dragIndicator: Boolean = false,
    var closeButton: Boolean = false,
    var backButton: Boolean = false,
    var backButtonAccessibilityLabel: String? = null,
    var closeButtonAccessibilityLabel: String? = null,
) : Serializable {
    /**
     * Prints all six properties; null values appear as the text null.
     */
    override fun toString(): String {
        return "AndesBottomSheetXHeader(title=$title, dragIndicator=$dragIndicator, closeButton=$closeButton, backButton=$backButton, backButtonAccessibilityLabel=$backButtonAccessibilityLabel, closeButtonAccessibilityLabel=$closeButtonAccessibilityLabel)"
    }}
