package com.mercadopago.android.px.internal.accessibility.util

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.utils.AndesMoneyAmountSpanBuilder
import java.util.Locale

internal class MessageAmountSpanInitializer(
    private val andesMoneyAmountCurrency: AndesMoneyAmountCurrency,
    private val util: AndesMoneyAmountA11yUtil
) : (AndesMoneyAmountSpanBuilder) -> Unit {
    override fun invoke(span: AndesMoneyAmountSpanBuilder) {
        span.currency = andesMoneyAmountCurrency
        // Country from the first two characters of the site id, or from the default locale when that fails
        span.country = runCatching {
            AndesCountry.fromString(util.site.id.substring(0..1))
        }.getOrElse {
            AndesCountry.fromString(Locale.getDefault().country)
        }
    }
}
