/*
 * Copies the query parameters of a checkout deeplink, adds an amount_picker parameter with encoded
 * JSON of amount, currency, hashed id and clipboard flag, and puts them on a fixed checkout link.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import android.net.Uri
import com.quanerex.android.transferscheckout.commons.utils.toQueryParamJson
import com.quanerex.android.transferscheckout.commons.utils.encodeQueryParam
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.mercadopago.android.multiplayer.commons.utils.HashUtils
import java.math.BigDecimal

/**
 * Builds the checkout deeplink
 */
class CheckoutDeeplinkBuilder {

    /**
     * QueryUtils is created on the first call and reused by later calls on this builder.
     */
    val lazyUtils = lazy { QueryUtils() }

    fun buildCheckoutDeeplink(
        checkoutDeeplink: String,
        decimal: BigDecimal?,
        currencyId: String?,
        collectorId: String,
        isClipboard: Boolean?
    ): String {
        val checkoutUtils by lazyUtils

        val checkoutUri = Uri.parse(checkoutDeeplink)
        val params = checkoutUtils.parseQueryParams(checkoutUri)

        // String concatenation turns a null amount or currency into "null", so those inputs still
        // hash.
        val uniqueId = HashUtils.generateUniqueId(collectorId + decimal + currencyId)

        val amountPickerParamBefore = decimal.toString()

        val exp = params + ("amount_picker" to encodeQueryParam(toQueryParamJson(AmountPickerContext(
            amountPeridker = amountPickerParamBefore,
            currency = currencyId,
            uniqueId = uniqueId,
            usingClipboardDeeplink = isClipboard))))

        // Only the input's query parameters carry over; its scheme, host and path are dropped.
        return checkoutUtils.buildQueryString("exampleapp://transfer/checkout", exp)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
