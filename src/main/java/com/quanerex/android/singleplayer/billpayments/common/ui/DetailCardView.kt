/*
 * Adds the billpayments_details_row layout as this LinearLayout's content, keeping no bindings or
 * view fields.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.BillpaymentsLayoutRes

public class DetailCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Passing this as the root attaches the inflated views straight to this layout.
        inflate(context, BillpaymentsLayoutRes.billpayments_details_row, this)
    }
}
