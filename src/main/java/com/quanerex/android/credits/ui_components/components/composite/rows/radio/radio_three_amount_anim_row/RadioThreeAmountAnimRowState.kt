/*
 * Holds the context and model and creates the row view once at construction. The builder fills and
 * returns that row.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row

import android.content.Context

internal class RadioThreeAmountAnimRowState(

    val context: Context,
    val model: RadioThreeAmountAnimRowModel
) {

    val row: RadioThreeAmountAnimRowUi = RadioThreeAmountAnimRowUi(context, model = model)
}
