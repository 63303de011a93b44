/*
 * Shows a fiscal-status message card that is set up once in the constructor from isFiscal and
 * faqIntent, and nothing changes it afterwards. A fiscal state gets the positive text styled as
 * neutral. A non-fiscal state gets the negative text styled as a warning, plus a link action when
 * an intent is supplied.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.StringResources

class CongratsCardFiscalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE,
    isFiscal : Boolean = false, faqIntent: Intent? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    init {
        LayoutInflater.from(context).inflate(LayoutRes.pointui_components_congrats_card_fiscal_view, this)
        
        // The lookup works only because the inflate call above has already attached the message
        // view.
        val message = findViewById<AndesMessage>(PointUiResourceIds.andesMessage_card_fiscal)

        if (isFiscal) {
            message.body = context.getString(StringResources.pointui_card_fiscal_positive)
            message.type = AndesMessageType.NEUTRAL
        } else {
            message.body = context.getString(StringResources.pointui_card_fiscal_negative)
            message.type = AndesMessageType.WARNING
            
            // With a null intent no link action is set, and the warning shows text only.
            faqIntent?.apply {
                val callFaq = context.getString(StringResources.pointui_card_fiscal_faq_link_call)
                // The link opens the FAQ intent.
                message.setupLinkAction(callFaq) { context.startActivity(faqIntent) }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
