/*
 * Keeps a context and model together with the AssetRowView that is created from them when the
 * holder is constructed.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row

import android.content.Context

class AssetRowHolder(
    val context: Context,
    val model: AssetRowModel
) {

    val view = AssetRowView(context, model = model)
}
