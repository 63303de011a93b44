/*
 * Answers a login challenge from inside a web view. When a request URL contains the callback
 * address and cookies are present, it wraps the cookie string in a ChallengeAnswer, passes it to
 * ChallengeResponseHelper with the injected resource, and reports the request as handled. Every
 * other request, including a null one, is reported as unhandled.
 */
package com.quanerex.android.login.webview.interceptor

import android.webkit.WebResourceRequest
import com.quanerex.android.login.ChallengeAnswer
import com.quanerex.android.login.ChallengeResponseHelper
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.ResourceRequestInterceptor

class ChallengeResponseInterceptor(
    private val challengeResponseResource: ChallengeResponseResource,
) : ResourceRequestInterceptor {

    /**
     * The match is a substring test on the full URL, so a callback address followed by a query
     * string or a longer path still matches.
     */
    override fun interceptRequest(request: WebResourceRequest?, cookies: String?): InterceptionResult =
        request
            ?.takeIf { it.url.toString().contains(CALLBACK_PATH) }
            ?.takeIf { cookies != null }
            ?.run {
                ChallengeResponseHelper.answerChallenge(
                    ChallengeAnswer(cookies!!),
                    challengeResponseResource,
                )
                InterceptionResult.Handled
            } ?: InterceptionResult.Unhandled

    private companion object {
        const val CALLBACK_PATH = "https://www.auth.example/mobileCallback"
    }
}
