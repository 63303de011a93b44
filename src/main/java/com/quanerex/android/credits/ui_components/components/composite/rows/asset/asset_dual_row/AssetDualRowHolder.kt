/*
 * Builds one AssetDualRowView from the given model and context as soon as it is constructed.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_row

import android.content.Context

class AssetDualRowHolder(
    val context: Context,
    val model: AssetDualRowModel
) {

    val row = AssetDualRowView(context, null, 0, model)
}
