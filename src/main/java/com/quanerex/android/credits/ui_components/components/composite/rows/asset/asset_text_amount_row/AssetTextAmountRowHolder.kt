/*
 * Holds a context and model together with the row view, which is created once from them at
 * construction.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row

import android.content.Context
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class AssetTextAmountRowHolder(val context: Context, val model: AssetTextAmountRowModel) {

    val rowView: AssetTextAmountRowView = AssetTextAmountRowView(context, model = model)
}
