/*
 * Chooser step of the login webview. It reads the serialized challenge response from the intent,
 * falling back to the saved bundle, and opens the error screen when neither has one or no
 * challenge url can be built. If the resource has any recaptcha challenge, the callback is the
 * challenge's own callback url or a fixed fallback, otherwise it is the deeplink from
 * ChallengeDeeplinkBuilder.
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
 * Webview activity for the chooser step of the login flow.
 */
internal class LoginChooserWebViewActivity : LoginAbstractChallengeWebViewActivity() {

    override fun loadResource(bundle: Bundle?) {
        // The intent extra wins, and the bundle is consulted only when the extra is missing or
        // empty.
        val intent = getResponseFromIntent(intent) ?: bundle?.let { getResponseFromBundle(it) }

        // A string that fails to parse does not launch the error screen here, since
        // deserializeResource returns normally after reporting.
        intent?.let { deserializeResource(it) }
            ?: launchErrorScreen(
                LoginRequestException(LoginExceptionCode.WEBVIEW_RESOURCE_NOT_FOUND, resourceNullMessage)
            )
    }

    override fun getChallengeUrl(): String =
        buildChallengeUrl() ?: run {
            // Returns an empty url after launching the error screen, so onCreate still shows the
            // fragment with an empty url parameter.
            launchErrorScreen(LoginRequestException(LoginExceptionCode.CHOOSER_RESOURCE_NOT_FOUND))
            ""
        }

    override fun buildCallbackUri(resource: ChallengeResponseResource, challenge: ChallengeResponseResource.Challenge): Uri =
        if (resource.hasRecaptchaChallenge()) {
            with(deeplinkHandler) {
                challenge.callbackUrl?.let {
                    Uri.parse(it)
                } ?: run {
                    Uri.parse("https://www.marketplace.example/mobileCallback")
                }
            }
        } else {
            ChallengeDeeplinkBuilder.buildChallengeUri(resource, challenge)
        }

    companion object {
        const val resourceNullMessage = "Challenge response resource was null when try to initialize the webview on LoginChooserWebViewActivity."
    }
}
