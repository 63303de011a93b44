/*
 * Watches WebView requests for URLs listed as interception callbacks. On a match, it hands the
 * paired redirect deeplink, the activity and the checkout request code to I4.f.
 */
package com.mercadopago.android.moneyin.v2.pse.checkout

import android.app.Activity
import android.webkit.WebResourceRequest
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.ResourceRequestInterceptor
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model.LinkInterceptions

class PseCheckoutInterceptor(
    private val activity: Activity,
    private val linkInterceptions: List<LinkInterceptions>?
) : ResourceRequestInterceptor {

    private var lastUrl: String = ""

    override fun interceptRequest(request: WebResourceRequest?, url: String?): InterceptionResult {
        // Only consecutive repeats are skipped because lastUrl updates on every new URL, so the
        // sequence A, A, B, A acts on A, B, A.
        if (url != null && url != lastUrl) {
            linkInterceptions?.find { it.callback == url }?.redirect?.let { deeplink ->
                I4.f(activity, PseCheckoutWebViewActivity.PSE_CHECKOUT_REQUEST_CODE, deeplink)
            }
            lastUrl = url
        }
        // Returning Unhandled lets the WebView load the request itself, even after a match.
        return InterceptionResult.Unhandled
    }
}
