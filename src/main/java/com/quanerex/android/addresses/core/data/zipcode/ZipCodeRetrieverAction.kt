/*
 * Registers a page-level web action that relays a zip code from web content to native subscribers
 * through the event bus, then answers the page with success.
 */
package com.quanerex.android.addresses.core.data.zipcode

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Native action "retrieve_zip_code": keeps the digits of the "zip_code" argument
 * and posts them on the "addresses.zipcodeRetriever" channel.
 */
internal class ZipCodeRetrieverAction : PageNativeActionsApi {

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT.plus(NativeActionContext.PAGE)

    override fun getAction(): String = "retrieve_zip_code"

    override suspend fun execute(
        actionRequest: NativeActionRequest,
        api: WebKitNativeApi?
    ): Any? {
        // The cast throws if api is null or of another type, so the action fails before anything
        // is posted.
        val webKitPageNativeActionApi = api as WebKitPageNativeActionApi
        // A missing or non-string argument gives null, and the post still happens with a null
        // zip_code.
        val zipCode = actionRequest.args["zip_code"] as? String

        EventBus.post(
            "addresses.zipcodeRetriever",
            Bundle().apply {
                // For example "01310-100" is posted as "01310100", under the same key that
                // ZipCodeEventListener reads first.
                putString("zip_code", zipCode?.filter { it.isDigit() })
            }
        )
        return JsResult.success()
    }
}
