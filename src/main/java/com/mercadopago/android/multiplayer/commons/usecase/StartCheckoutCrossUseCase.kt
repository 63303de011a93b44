package com.mercadopago.android.multiplayer.commons.usecase

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.b7
import com.quanerex.android.singleplayer.billpayments.common.extensions.MapExtensions
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.utils.UriUtils
import com.mercadopago.android.multiplayer.commons.utils.HashUtils
import java.math.BigDecimal

/**
 * Builds the deeplink that starts the transfer checkout.
 */
class StartCheckoutCrossUseCase {
    /**
     * Created on the first buildCheckoutUrl call and reused by later calls on the same instance.
     */
    private val accessibilityUtils by lazy { UriUtils() }

    /**
     * Builds the URL to the checkout.
     */
    fun buildCheckoutUrl(
        intentUrlStr: String,
        amount: BigDecimal?,
        currency: String,
        userFormattedName: String,
        editable: Boolean?
    ): String {
        val baseUrl = Uri.parse(intentUrlStr)
        val queryParams = accessibilityUtils.getQueryParameters(baseUrl)
        // The hash input is the three values joined with no separator, e.g. name + "150.00" +
        // "ARS". A null amount is interpolated as "null", and so is the amount text on the next
        // line.
        val hash = HashUtils.generateHash("$userFormattedName${amount}${currency}")
        val amountText = amount.toString()

        val pickerJson = MapExtensions.toJson(b7.v(AmountPickerContext(
                currency,
                amountText,
                condition = editable,
                hash = hash
        ))
        )

        val queryParamsWithPicker = queryParams + ("amount_picker" to pickerJson)
        // Only the query parameters of intentUrlStr are carried over; its scheme, host and path
        // are dropped.
        return accessibilityUtils.buildUri("mercadopago://transfer/checkout", queryParamsWithPicker)
    }

    companion object
}
