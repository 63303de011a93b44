/*
 * Runs the email-validation challenge in a web view and passes magic-link codes from deeplinks
 * into the page. loadResource deserializes the challenge response, taken from the launching intent
 * or from saved state. extendsPageConfig registers a generic native action of the email-validation
 * type, whose script bridge is the channel to the page. When a deeplink arrives through
 * onNewIntent, its code query parameter is sent to the page's magicLinkCodeSent method and a
 * success event is tracked. A missing code is tracked as a failure, together with the challenge
 * URL.
 */
package com.quanerex.android.login

import com.quanerex.android.melidata.TrackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.magiclink.domain.tracker.MagicLinkTracker
import com.quanerex.android.login.shared.deeplink.ChallengeDeeplinkBuilder
import com.quanerex.android.login.webview.action.GenericPageNativeAction
import com.quanerex.android.login.webview.data.WebViewNativeActionType
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig

internal class EmailValidationWebViewActivity : LoginAbstractChallengeWebViewActivity() {

    private val tracker = MagicLinkTracker()

    private val genericPageNativeAction: GenericPageNativeAction =
        GenericPageNativeAction(WebViewNativeActionType.EMAIL_VALIDATION.type)

    override fun loadResource(savedInstanceState: Bundle?) {
        // The intent's response wins; saved state is only read when the intent carries none, as
        // after process recreation.
        val responseString =
            LoginAbstractChallengeWebViewActivity.getResponseFromIntent(intent)
                ?: savedInstanceState?.let {
                    LoginAbstractChallengeWebViewActivity.getResponseFromBundle(
                        it
                    )
                }
        // If neither source has a response, nothing is deserialized and the resource stays unset.
        responseString?.let { response ->
            deserializeResource(response)
        }
    }

    override fun buildCallbackUri(
        resource: ChallengeResponseResource,
        challenge: ChallengeResponseResource.Challenge
    ): Uri {
        return ChallengeDeeplinkBuilder
            .buildChallengeUri(resource, challenge)
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        return super.extendsPageConfig()
            .apply {
                // Registering the action here is what later gives genericPageNativeAction a
                // scriptBridge to call in onNewIntent.
                applyNativeActions(listOf(genericPageNativeAction))
            }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val url = intent.data
        val code: String? = url?.getQueryParameter("code")

        // A deeplink such as ...?code=4821 yields {"code" to "4821"}; a deeplink without the
        // parameter, or an intent with no data, yields null.
        val params: HashMap<String, String>? = when {
            url != null && code != null -> hashMapOf("code" to code)
            else -> {
                // No code in the deeplink: report where it came from
                TrackBuilder(TrackType.EVENT, "/login/auth/email_validation/code_detection/failure").withData("deeplink_origin", getChallengeUrl()).send()
                null
            }
        }

        // The safe call on scriptBridge skips the page call when no bridge exists, but the
        // code_sended event below is still tracked.
        params?.let { clickParams ->
            genericPageNativeAction.scriptBridge?.callWebViewMethod(
                clickParams,
                "magicLinkCodeSent"
            )

            TrackBuilder(TrackType.EVENT, "/login/auth/magic_link/code_sended").send()
        }
    }

    override fun getChallengeUrl(): String {
        // A URL built from the resource is preferred; the URL passed in the intent is the
        // fallback.
        return buildChallengeUrl() ?: LoginAbstractWebViewActivity.getUrlFromIntent(intent)
    }

    companion object
}
