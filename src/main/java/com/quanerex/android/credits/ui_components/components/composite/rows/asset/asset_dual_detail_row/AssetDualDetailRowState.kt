/*
 * Pairs the context and model with a row view built from that same model instance.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row

import android.content.Context

class AssetDualDetailRowState(val context: Context, val model: AssetDualDetailRowModel) {
    val view = AssetDualDetailRowView(context, model = model)
}
