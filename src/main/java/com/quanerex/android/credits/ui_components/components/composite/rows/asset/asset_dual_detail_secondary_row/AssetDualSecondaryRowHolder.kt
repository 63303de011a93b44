/*
 * Keeps a context and an AssetDualSecondaryRowModel and creates the row view from them once, when
 * the holder is constructed. The companion returns a placeholder text model built from fixed text
 * and font values.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.credits.ui_components.components.models.FontModel

internal class AssetDualSecondaryRowHolder(
    val context: Context,
    val model: AssetDualSecondaryRowModel
) {

    val view = AssetDualSecondaryRowView(
        context = context,
        model = model
    )

    companion object {
        fun createDummyTextModel() =
            TextViewBasicModel(
                text = "Dummy text",
                font = FontModel("regular", "body_m", "left")
            )
    }
}
