/*
 * Changes the card screen's top line when content.dccCongrats is set, showing a fixed DCC message
 * with no amounts in place of the installments text. When the flag is false, the card view's
 * installments logic runs unchanged, and every other section comes from CongratsCardView as is.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.card

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.instore.selling.pdv.congrats.StringResources
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.FeedbackScreenContent
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal open class DccCongratsCardView(
    context: Context,
    currencyFormatter: CurrencyFormatter
) : CongratsCardView(context, currencyFormatter)  {

    /**
     * Context kept for building the DCC text view.
     */
    private val dccContext = context

    final override fun buildTopContent(content: FeedbackScreenContent): View? {
        // The DCC message is shown even when installmentsCount is above one, because this check
        // runs first.
        if(content.dccCongrats) {
            return AndesTextView(dccContext, AndesTextViewColor.i.b, AndesTextViewStyle.b.b).apply {
                text = context.getString(
                    StringResources.isp_sf_pdv_congrats_dcc_message
                )
            }
        } else {
            return super.buildTopContent(content)
        }
    }
}
