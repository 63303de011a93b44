/*
 * Builds CheckoutCredentials from an Intent. When the Intent has a data URI, every query parameter
 * of that URI is used. Otherwise only the preference id is taken, from a JSON preference extra.
 */
package com.quanerex.android.pay_preference.helper

import android.content.Intent
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.pay_preference.model.CheckoutCredentials
import com.mercadopago.android.px.preferences.CheckoutPreference

object CheckoutCredentialsParser {
    fun fromIntent(intent: Intent, accessToken: String?): CheckoutCredentials {
        val params = mutableMapOf<String, String>()

        // A key with no value is stored as an empty string, so every URI key still appears in the
        // map.
        intent.data?.let { uri ->
            val keys = uri.queryParameterNames
            keys.forEach { key ->
                val value = uri.getQueryParameter(key).orEmpty()
                params[key] = value
            }
        } ?: run {
            intent.extras?.let { bundle ->
                val preferenceString = bundle.getString("com.mercadopago.intent.extra.preference")
                // With no data URI and no preference extra, params stays empty and every
                // credential field below ends up null.
                if (preferenceString != null) {
                    val preference = GsonBuilder().apply {
                        setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        serializeNulls()
                        setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    }.create().fromJson(
                        preferenceString,
                        CheckoutPreference::class.java
                    )

                    // A preference with no id yields an empty pref_id rather than null.
                    params["pref_id"] = preference.id.orEmpty()
                }
            }
        }

        return CheckoutCredentials(
            preferenceId = params["pref_id"],
            queryParams = params,
            accessToken = accessToken,
            sessionId = params["session_id"],
            setupIntentId = params["setup_intent_id"],
            publicKey = params["public_key"],
            checkoutSessionId = params["checkout_session_id"]
        )
    }
}
