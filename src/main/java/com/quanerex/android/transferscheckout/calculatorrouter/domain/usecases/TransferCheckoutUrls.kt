/*
 * Builds the checkout-initializer deep link. The fixed identifiers go in first as query
 * parameters, then every key of the intentData JSON is appended, with transfer_method account
 * values renamed to short method names.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import android.net.Uri
import org.json.JSONObject

class TransferCheckoutUrls {

    companion object {

        @JvmStatic
        fun buildCheckoutInitializerUrl(
            accountJwt: String,
            intentData: String,
            idempotencyKey: String,
            flowId: String,
            journeyId: String,
        ): String {
            val builder = Uri.parse("mercadopago://transfer/checkout-initializer").buildUpon().apply {
                appendQueryParameter("jwt", accountJwt)
                appendQueryParameter("idempotency_key", idempotencyKey)
                appendQueryParameter("flow_id", flowId)
                appendQueryParameter("journey_id", journeyId)
            }

            // JSONObject throws JSONException if intentData is not a JSON object, so no URL is
            // returned in that case.
            val oldJson = JSONObject(intentData)

            // Every intent entry becomes a query parameter; account types are mapped to transfer methods.
            for (key in oldJson.keys()) {
                // For example, transfer_method pix_account becomes pix, and an unknown value
                // throws NoSuchElementException. Other keys keep their value, written in its
                // toString form.
                val keyValue = when (key) {
                    "transfer_method" -> when (oldJson.getString(key)) {
                        "pix_account" -> "pix"
                        "ted_account" -> "ted"
                        "ted_unregulated_account" -> "ted_unregulated"
                        else -> throw NoSuchElementException()
                    }
                    else -> oldJson.get(key)
                }
                builder.appendQueryParameter(key, keyValue.toString())
            }

            return builder.build().toString()
        }
    }
}
