/*
 * Keys under which the builder adds the text and asset children.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row

enum class TextAssetAnimRowContent(val description: String) {
    TEXT("text"),
    ASSET("asset")
}
