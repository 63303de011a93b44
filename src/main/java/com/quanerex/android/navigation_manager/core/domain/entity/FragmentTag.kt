package com.quanerex.android.navigation_manager.core.domain.entity

/**
 * One entry of a tab's fragment stack: the fragment's tag (state), whether the tab bar shows
 * while it is on top (visibility), and its two navigation flags. FragmentParcel stores the flags
 * as attachableDepth and attachableHorizontal; NavigationReceiver fills them from a
 * NavigationConfig's isSticky and isFlagged and reads them back as isSticky and isTransient.
 */
data class FragmentTag(
    val state: String,
    var visibility: Boolean = true,
    val primaryFlag: Boolean = false,
    val secondaryFlag: Boolean = false
) {
    val isSticky: Boolean
        get() = primaryFlag

    val isTransient: Boolean
        get() = secondaryFlag
}
