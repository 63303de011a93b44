/*
 * Opens the redirect deeplink of the first callback entry matching each newly loaded URL, then
 * lets the web view handle every request itself.
 */
package com.mercadopago.android.moneyin.v2.pse.checkout

import android.app.Activity
import android.webkit.WebResourceRequest
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.ResourceRequestInterceptor
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model.LinkInterceptions

class PseCheckoutInterceptor(
    private val activity: Activity,
    private val linkInterceptions: List<LinkInterceptions>?
) : ResourceRequestInterceptor {

    /**
     * Skips back-to-back repeats of one URL so its deeplink opens once.
     */
    private var lastUrl: String = ""

    override fun interceptRequest(request: WebResourceRequest?, url: String?): InterceptionResult {
        if (url != null && url != lastUrl) {
            // A null list, no match or null redirect opens nothing.
            linkInterceptions?.find { it.callback == url }?.redirect?.let { deeplink ->
                openDeeplinkForResult(activity, PseCheckoutWebViewActivity.PSE_CHECKOUT_REQUEST_CODE, deeplink)
            }
            // Set even without a match, so only consecutive duplicates are skipped.
            lastUrl = url
        }
        return InterceptionResult.Unhandled
    }
}
