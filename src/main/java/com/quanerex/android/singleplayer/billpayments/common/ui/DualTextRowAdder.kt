/*
 * Fills linearLayout with one inflated row per RowDualTextDTO: the title goes in the left text
 * view and the description in the right one, in list order. Before any row is added, addRows
 * passes the layout to an external helper call. An empty list adds no rows.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.RowDualTextDTO

class DualTextRowAdder(val context: Context, val linearLayout: LinearLayout) {

    fun addRows(listRowDualTextView: List<RowDualTextDTO>) {
        com.mercadopago.android.px.core.presentation.extensions.h.m(linearLayout)

        listRowDualTextView.forEach {
            // Inflating with a null parent ignores the layout_ attributes on the row's root.
            // addView then gives the row the LinearLayout's default layout params.
            val row = View.inflate(context, R.layout.billpayments_dual_text_row, null)
            val textOnTheLeft = row.findViewById<TextView>(R.id.column_dual_text_item_text_on_the_left)
            val textOnTheRight = row.findViewById<TextView>(R.id.column_dual_text_item_text_on_the_right)

            textOnTheLeft.text = it.title
            textOnTheRight.text = it.description

            linearLayout.addView(row)
        }
    }
}
