/*
 * Link text with an optional view-more label, its event data, and an optional bottom-sheet title.
 */
package com.quanerex.android.mp.pendings.domain.model

data class TextLinkModel2(
    val text: String,
    val viewMore: String?,
    val viewMoreEventData: Map<String, Any?> = emptyMap(),
    val bottomSheetTitle: String?
) {
    /**
     * Output is labelled TextLinkModel, not TextLinkModel2.
     */
    override fun toString(): String =
        "TextLinkModel(text=$text, viewMore=$viewMore, viewMoreEventData=$viewMoreEventData, bottomSheetTitle=$bottomSheetTitle)"
}
