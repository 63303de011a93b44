/*
 * Holds the context and model, and creates the TextAssetAnimRow view once when constructed.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row

import android.content.Context

class TextAssetAnimRowState(val context: Context, val model: TextAssetAnimRowModel){
    val view = TextAssetAnimRow(context, model = model)
}
