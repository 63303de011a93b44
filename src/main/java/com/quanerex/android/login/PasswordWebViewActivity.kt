/*
 * Supplies the web-view password challenge with its callback deep link, the saved response to
 * restore, and the URL to load, all as hooks of LoginAbstractChallengeWebViewActivity.
 */
package com.quanerex.android.login

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.shared.deeplink.ChallengeDeeplinkBuilder

/**
 * Activity that handles the login challenge for the web password option
 */
class PasswordWebViewActivity : LoginAbstractChallengeWebViewActivity() {
    override fun buildCallbackUri(
        resource: ChallengeResponseResource,
        challenge: ChallengeResponseResource.Challenge
    ): Uri {
        return ChallengeDeeplinkBuilder.buildChallengeUri(resource, challenge)
    }

    override fun loadResource(savedInstanceState: Bundle?) {
        // The intent's response takes priority; the saved bundle is read only when the intent has
        // none and state was saved.
        var row = LoginAbstractChallengeWebViewActivity.getResponseFromIntent(intent)

        if (row == null && savedInstanceState != null) {
            row = LoginAbstractChallengeWebViewActivity.getResponseFromBundle(savedInstanceState)
        }

        // When neither source yields a response, nothing is deserialized.
        if (row != null) {
            deserializeResource(row)
        }
    }

    /**
     * The built URL is used when present, and the intent's URL when buildChallengeUrl returns
     * null.
     */
    override fun getChallengeUrl(): String =
          buildChallengeUrl()
            ?: LoginAbstractWebViewActivity
            .getUrlFromIntent(intent)

    companion object
}
