/*
 * Checks each finished page against two URLs. One is a target matched by path only; a match shows
 * the success state and passes the fragment, a 1000 ms delay and a WebViewFragmentCallbacks to
 * d4.f. The other is a success URL matched as an exact string; a match shows the progress-back
 * screen and finishes the inscription.
 */
package com.quanerex.android.cardform.presentation.ui

import com.google.android.gms.internal.mlkit_vision_face.d4
import java.net.URI

class RedirectMatchCallback(
    url: String?,
    val fragment: CardFormWebViewFragment,
    val successUrl: String?,
) : CardFormWebCallback {

    /**
     * Parsed once at construction; a null url throws NullPointerException and a malformed one
     * throws URISyntaxException.
     */
    val targetPath: String? = URI(url).path

    override fun onNavigationEvent(eventUrl: String?, message: String) {

    }

    override fun onError(currentMainPageUrl: String?) {
        // Each page URL is parsed the same way, so a null or malformed URL throws here.
        val currentUrlPath = URI(currentMainPageUrl).path
        if (currentUrlPath == targetPath) {
            fragment.viewModel.showSuccessState()
            d4.f(fragment, SUCCESS_TIME_OUT_MILLIS, WebViewFragmentCallbacks(fragment, 1))
        }
        // This check runs independently of the path check, so one URL can trigger both; webData is
        // cleared afterwards.
        if (currentMainPageUrl == successUrl) {
            fragment.viewModel.showProgressBackScreen()
            fragment.viewModel.finishInscription()
            fragment.webData = null
        }
    }

    companion object {
        private val SUCCESS_TIME_OUT_MILLIS = 1000L
    }
}
