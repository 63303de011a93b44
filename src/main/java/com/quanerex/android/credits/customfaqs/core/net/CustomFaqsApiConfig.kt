/*
 * Defines the custom FAQs endpoint as the MP_PROD base URL paired with a fixed path, built when
 * the object is first accessed.
 */
package com.quanerex.android.credits.customfaqs.core.net

import com.quanerex.android.credits.customfaqs.core.net.entities.Api
import com.quanerex.android.credits.customfaqs.core.net.entities.Url

object CustomFaqsApiConfig {

    val apiEndpoint = Api(
        baseUrl = Url.MP_PROD.toString(),
        path = "/credits/mobile/custom-faqs",
    )
}
