/*
 * Error view for the addresses list: a centred vertical LinearLayout inflated from its layout with
 * its own background, whose retry text forwards clicks to retryListener.
 */
package com.quanerex.android.discounts.payers.addresses.view.errorSection

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.discounts.payers.R

class AddressesListErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context,attrs)
{
    init {
        inflate(context,R.layout.discounts_payers_addresses_list_error_view,this)
        orientation= VERTICAL
        gravity= Gravity.CENTER
        background= ContextCompat.getDrawable(context, R.drawable.discounts_payers_addresses_list_error_background)

        // The listener is read at click time, so one assigned after construction is used; while it
        // is null, clicks do nothing.
        findViewById<TextView>(R.id.addresses_list_error_retry_text).setOnClickListener { retryListener?.invoke()}
    }


    var retryListener: (() -> Unit)? = null
}
