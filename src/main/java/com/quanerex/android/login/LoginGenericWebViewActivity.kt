/*
 * Loads a challenge resource from the intent, or from the saved state if the intent has none, and
 * shows an error screen when neither yields one. The challenge URL comes from buildChallengeUrl;
 * when that returns null, an error screen is launched and an empty string is returned. For
 * callback URIs, resources with a recaptcha challenge use the challenge's callbackUrl or a fixed
 * fallback URL. All other resources get their callback URI from ChallengeDeeplinkBuilder.
 */
package com.quanerex.android.login

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.extension.hasRecaptchaChallenge
import com.quanerex.android.login.shared.deeplink.ChallengeDeeplinkBuilder

/**
 * WebView activity that is able to receive any type of uris to be resolved.
 */
class LoginGenericWebViewActivity : LoginAbstractChallengeWebViewActivity() {

    /**
     * Returning an empty string after launching the error screen keeps the non-null String return
     * type.
     */
    override fun getChallengeUrl(): String =
        buildChallengeUrl() ?: run {
            launchErrorScreen(LoginRequestException(LoginExceptionCode.WEBVIEW_URL_NOT_FOUND))
            ""
        }

    private val missingResourceMessage =
        "Challenge response resource was null when try to initialize the webview on LoginGenericWebViewActivity."

    override fun loadResource(savedInstanceState: Bundle?) {
        // The intent takes precedence; the saved bundle is read only when the intent yields null.
        val res = getResponseFromIntent(intent)
            ?: savedInstanceState?.run { getResponseFromBundle(this) }

        if (res != null) {
            deserializeResource(res)
        } else {
            launchErrorScreen(
                LoginRequestException(LoginExceptionCode.WEBVIEW_RESOURCE_NOT_FOUND,
                    missingResourceMessage)
            )
        }
    }

    override fun buildCallbackUri(
        resource: ChallengeResponseResource,
        challenge: ChallengeResponseResource.Challenge,
    ): Uri =
        if (resource.hasRecaptchaChallenge()) {
            Uri.parse(challenge.callbackUrl ?: "https://www.shop.example/mobileCallback")
        } else {
            ChallengeDeeplinkBuilder.buildChallengeUri(resource, challenge)!!
        }

    companion object {

    }
}
