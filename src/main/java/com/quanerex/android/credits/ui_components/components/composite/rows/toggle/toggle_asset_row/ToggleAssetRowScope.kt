/*
 * Bundles context and model, building the row view once from both at construction.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row

import android.content.Context

class ToggleAssetRowScope(
    val context: Context,
    val model: ToggleAssetRowModel,
) {
    val view: ToggleAssetRowView = ToggleAssetRowView(
        context = context,
        model = model
    )
}
