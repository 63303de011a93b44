/*
 * Keeps a context and model together with the AssetSeparatorRowView that is built from them when
 * the holder is constructed.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_separator_row

import android.content.Context

class AssetSeparatorRowHolder(
    val context: Context,
    val model: AssetSeparatorRowModel
) {

    val view = AssetSeparatorRowView(context, model = model)
}
