/*
 * Finishes a deep link request that was waiting on the whitelist service. A received list is
 * cached as JSON under "whitelist", so later openDeepLink calls can check against it locally. The
 * intent is then either started through the handler's coordinator or reported as not allowed. The
 * callback field is only ever used cast to WhitelistViolationHandler.
 */
package com.mercadopago.android.prepaid.common.configuration

import android.content.Intent
import com.google.gson.Gson
import com.mercadopago.android.prepaid.common.dto.WhitelistResponse
import com.mercadopago.android.prepaid.common.util.PrepaidPreferences
import com.mercadopago.android.prepaid.networking.ApiCallback
import com.mercadopago.android.prepaid.networking.ErrorResponse
import retrofit2.Response

class WhitelistCallback(
    val callback: ConfigurationMarker,
    val validator: WhitelistValidator,
    val gson: Gson,
    val intent: Intent,
    val invalidUrlFormat: String,
    val emptyResponseMessage: String
) : ApiCallback() {

    override fun onSuccess(response: Response<*>?) {
        val whitelist =  response?.body() as WhitelistResponse?
        if (whitelist != null) {

            // save on sharePreferences
            PrepaidPreferences.saveValue(
                validator.applicationContext,
                "whitelist",
                gson.toJson(whitelist)
            )

            // validate and report
            if (WhitelistValidator.isIntentWhitelisted(whitelist, intent)) {
                // Allowed intents start with finishCurrent and cleanStack both true, the same as
                // the cached-list path in openDeepLink.
                val handler = callback as WhitelistViolationHandler
                handler.configurationHolder.startDeepLinkActivity(handler.intent, finishCurrent = true, cleanStack =  true)
            } else {
                val urlError =
                    String.format(invalidUrlFormat, intent.data)
                (callback as WhitelistViolationHandler).reportUrlNotAllowed(urlError)
            }
        } else {
            val errorCode =
                emptyResponseMessage
            (callback as WhitelistViolationHandler).reportUrlNotAllowed(errorCode)
        }
    }

    /**
     * A failed whitelist request does not block navigation: the intent is started without any
     * check.
     */
    override fun onError(errorResponse: ErrorResponse) {
        val handler = callback as WhitelistViolationHandler
        handler.configurationHolder.startDeepLinkActivity(handler.intent, finishCurrent = true, cleanStack = true)
    }
}
