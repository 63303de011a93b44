/*
 * Creates a TextDualDetailDividedAssetRow eagerly at construction and keeps it together with the
 * context and model used to build it.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row

import android.content.Context

class RowHolder(
    val context: Context,
    val model: TextDualDetailDividedAssetRowModel
) {
    val row: TextDualDetailDividedAssetRow = TextDualDetailDividedAssetRow(context = context, model = model)
}
