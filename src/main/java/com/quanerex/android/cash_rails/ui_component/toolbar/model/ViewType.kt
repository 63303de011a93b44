package com.quanerex.android.cash_rails.ui_component.toolbar.model

/**
 * The screen the toolbar stands on; it decides what the change-view button shows.
 */
enum class ViewType {
    MAP,
    STORE_LIST,
    BRAND_LIST,
    DISTANCES,
    DISTANCES_AND_LIST,
}
