/*
 * Builds the checkout-data request for a money transfer and passes it to the send-money service.
 * It first checks the collector id, the amount, the payer id and the currency in that order, and
 * the first one that is missing throws IllegalStateException. It then sets a missing collector
 * email or phone number to an empty string. These changes are written back onto the collector
 * object itself.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.multiplayer.commons.dto.Currency
import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData
import com.mercadopago.android.multiplayer.commons.service.SendMoneyService
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.multiplayer.commons.utils.TypeLookup
import retrofit2.Response

internal class CheckoutDataRepositoryImp(private val sendMoneyService: SendMoneyService) {

    suspend fun getCheckoutData(sendMoneyData: SendMoneyData, flow: String?, origin: String?): Response<CheckoutData> {

        val collector = sendMoneyData.collector

        val collectorId: String? = collector?.id
        // A null collector also fails here, so later safe calls on collector see a non-null value.
        require(collectorId, "collector.id")

        val amount = sendMoneyData.transactionAmount?.toString()
        require(amount, "amount")

        val amountValue = amount?.toString()

        val payerId = AuthenticationInstance.userId
        require(payerId, "payer.id")

        val currencyId: String = lookupCurrency()

        var collectorEmail = collector?.email
        // A fixed placeholder address is handled like a missing email and blanked both on the
        // collector and in the request.
        if (collectorEmail == null || collectorEmail == "no-responder@mailer.example") {
            collector?.email = ""
            collectorEmail = ""
        }

        if (collector?.phoneNumber == null) {
            collector?.phoneNumber = ""
        }

        return sendMoneyService.getCheckoutData(
            currencyId = currencyId,
            payerId = payerId,
            imageUrl = collector?.avatarUrl ?: "",
            amount = amountValue.toString(),
            collectorId = collectorId,
            collectorName = collector?.fullName ?: "",
            description = sendMoneyData.reason,
            Email = collectorEmail,
            phoneNumber = collector?.phoneNumber ?: "",
            fasterItau = flow ?: "",
            flow = origin
        )

    }

    @Suppress("SameParameterValue")
    @Throws(IllegalStateException::class)
    private fun require(value: String?, label: String) {
        // Null and empty strings both fail, throwing IllegalStateException with the label in its
        // message.
        check(!value.isNullOrEmpty()) { "$label is required" }
    }

    // Falls back to a placeholder currency when the site has no mapping
    private fun lookupCurrency(): String {
        // The fallback id is NONE, which is not empty, so the check below passes for unmapped
        // sites.
        val currency = ((TypeLookup.lookupMap[SiteUtils.getSiteId()] as Currency?)
            ?: Currency("NONE", "", "", 2, ',', '.')).id
        require(currency, "currencyId")
        return currency
    }

    companion object {
        /**
         * Unlike require, this rejects only null, so an empty string passes.
         */
        fun checkRequired(field: String?, message: String) {
            if (field == null) throw Exception("$message is required")
        }
    }
}
