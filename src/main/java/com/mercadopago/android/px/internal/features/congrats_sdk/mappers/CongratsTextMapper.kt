/*
 * Turns a payment's data into the ordered list of small grey body texts shown on the congrats
 * screen. map hands off to buildTexts, which reads the model's paymentInfo and appends, in order,
 * a description text, a statement text, and then either one text per extra-info message or the
 * soft descriptor. Each builder returns null when its text does not apply, and nulls are skipped,
 * so the list may come back empty. Texts made here share one style: secondary color, BodyS size
 * and regular weight.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import com.quanerex.android.ccapsdui.model.text.Text
import com.quanerex.android.ccapsdui.model.text.TextColor
import com.quanerex.android.ccapsdui.model.text.TextSize
import com.quanerex.android.ccapsdui.model.text.TextWeight
import com.mercadopago.android.px.StringResources
import com.mercadopago.android.px.core.commons.extensions.StringExtensions
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentInfo
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.model.PaymentMethodMapperModel
import com.mercadopago.android.px.internal.util.StringUtils2
import com.mercadopago.android.px.model.PaymentTypes

object CongratsTextMapper : Mapper<PaymentMethodMapperModel, ArrayList<Text>>() {

    override fun map(value: PaymentMethodMapperModel): ArrayList<Text> = buildTexts(value)

    private fun buildTexts(value: PaymentMethodMapperModel) = with (value.paymentInfo) {

        ArrayList<Text>().apply {
            val description = buildDescriptionMessage()
            if (description != null) {
                add(description)
            }

            val statement = buildStatementMessage(value)
            if (statement != null) {
                add(statement)
            }

            // Extra info takes precedence: the soft descriptor is added unchanged only when
            // extraInfo is null or empty, and never alongside extra-info texts.
            if (extraInfo?.isNotEmpty() == true) {
                extraInfo!!.map { info ->
                    add(createSecondaryText(info.message))
                }
            } else if (softDescriptor != null) {
                add(softDescriptor!!)
            }
        }
    }

    private fun PaymentInfo.buildDescriptionMessage(): Text? {
        val shouldUseDescriptionForAccountMoney = PaymentTypes.isAccountMoney(paymentMethodType.value)
                && description != null && description!!.message.isNotBlank()

        // An account money payment with a non-blank description gets no description text
        val message = description?.message
        // Any non-account-money payment with a description gets a text even if the message is
        // blank. An account money payment whose message is blank also gets one, because the flag
        // above stays false.
        return if (!shouldUseDescriptionForAccountMoney && message != null) {
            createSecondaryText(message)
        } else {
            null
        }
    }

    private fun PaymentInfo.buildStatementMessage(value: PaymentMethodMapperModel): Text? {
        val statement: String? = value.statement
        // Only card payment types with a non-null, non-empty statement get this line. The
        // statement is formatted into a localized string resource, which needs the model's
        // context.
        val statementMessageFormatted: String? = if (PaymentTypes.isCardPaymentType(paymentMethodType.value)
            && StringExtensions.isNotNullNorEmpty(statement)
        ) {
            StringUtils2.format(value.context, StringResources.px_text_state_account_activity_congrats, statement)
        } else {
            null
        }

        return statementMessageFormatted?.run { createSecondaryText(statementMessageFormatted) }
    }

    private fun createSecondaryText(value: String): Text {
        return Text(value, TextColor.SECONDARY, TextSize.BodyS, TextWeight.REGULAR)
    }
}
