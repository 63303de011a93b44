package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row

/**
 * Defines all the possible content of a [AssetTextAmountRowView] as string identifiers
 */
internal enum class AssetTextAmountRowContent(val description: String) {

    ASSET("asset"),
    TEXT("text"),
    AMOUNT("amount"),
    /**
     * Only registered as a child when the model's withChevron is true.
     */
    CHEVRON("chevron")
}
