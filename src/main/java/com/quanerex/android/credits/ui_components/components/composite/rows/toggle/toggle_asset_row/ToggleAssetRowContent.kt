/*
 * Names the row's four child slots, each with a lowercase description.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row

enum class ToggleAssetRowContent(val description: String) {
    ASSET("asset"),
    MAIN_TEXT("main_text"),
    SECONDARY_TEXT("secondary_text"),
    SWITCH("switch")
}
