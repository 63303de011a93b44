package com.quanerex.android.uicomponents.toolbar.search

/**
 * Type of the Search View shown by the search toolbar.
 */
enum class `SearchToolbarComponent$ToolbarSearchType` {
    /**
     * Declaration order fixes the ordinals: COLLAPSED is 0, EXPANDED is 1.
     */
    COLLAPSED, EXPANDED
}
