/*
 * Plain data for a bottom sheet title's secondary line, either text or link.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.domain

data class AndesBottomSheetTitleSecondLevel(
    val text: String,
    val type: Type,
    val onClick: (() -> Unit)?
) {
    enum class Type {
        TEXT,
        LINK
    }
}
