/*
 * Opens the tecban custom FAQ through Flox. Its query carries fixed faq_type "tecban", the card,
 * reason and purchase ids from the launching intent's URI, and a sodium sealed-box public key
 * encoded by y.e. It registers the custom decrypt performer with its event data class and allows a
 * 15-second timeout in place of the base default of 5000 ms.
 */
package com.quanerex.android.credits.customfaqs.view.credit_card

import com.google.android.gms.internal.mlkit_vision_common.y
import com.quanerex.android.credits.customfaqs.core.net.CustomFaqsApiConfig
import com.quanerex.android.credits.customfaqs.core.net.entities.ApiEndpoint
import com.quanerex.android.credits.customfaqs.core.security.SecurityHolder
import com.quanerex.android.credits.customfaqs.core.security.sodium.SodiumProvider
import com.quanerex.android.credits.customfaqs.flox.events.customdecrypt.CustomDecryptEventData
import com.quanerex.android.credits.customfaqs.flox.events.customdecrypt.CustomDecryptEventPerformer
import com.quanerex.android.credits.customfaqs.view.commons.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

internal class CreditCardTecbanFaqActivity : BaseFloxActivity() {

    /**
     * This getter builds a new map on each read; the base reads it once, in onCreate.
     */
    override val eventPerformers: Map<Class<*>, Class<*>>
        get() = mapOf(
            CustomDecryptEventPerformer::class.java to CustomDecryptEventData::class.java
        )

    override val floxAppId = "credits-custom-faqs-android"
    override val crashContext = "CreditsCustomFaqs"
    override val requestConfig: ApiEndpoint = CustomFaqsApiConfig.apiEndpoint

    /**
     * This getter runs on each access, so each read rebuilds the list from the current intent. A
     * missing URI or query parameter becomes an empty string, e.g. a link with no purchase_id
     * sends purchase_id "".
     */
    override val requestParameters: List<FloxRequestParameter>
        get() {
            // The sodium provider is created lazily on first use and kept for later requests
            val sodiumProvider = SecurityHolder.sodiumProvider
                ?: SodiumProvider().also { SecurityHolder.sodiumProvider = it }
            return listOf(
                "faq_type" to "tecban",
                "card_id" to intent.data?.getQueryParameter("card_id").orEmpty(),
                "reason_id" to intent.data?.getQueryParameter("reason_id").orEmpty(),
                "purchase_id" to intent.data?.getQueryParameter("purchase_id").orEmpty(),
                "public_key" to y.e(sodiumProvider.sealedBoxKeyPair.value.publicKey)
            ).map {
                // Each key and value pair becomes one builder-made parameter, in the order listed
                // above.
                FloxRequestParameter.FloxRequestParameterBuilder()
                    .key(it.first)
                    .value(it.second)
                    .build()
            }
        }

    override val timeoutMillis: Long = 15000
}
