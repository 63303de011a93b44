/*
 * Turns a loaded DebinUiModel into an in-app-browser deep link after a fixed pause. The bank's
 * authorization URL, the callback and redirect URLs and the custom tab options are copied into the
 * mutable DebinParams, so the caller's object sees these changes too. The authorization URL is
 * then URL-encoded on the IO dispatcher and placed, with any custom tab options, in a link emitted
 * as OpenBrowser. A missing URL yields ErrorState instead.
 */
package com.quanerex.android.opb_redirect.redirect.debin.presentation

import androidx.lifecycle.viewModelScope
import com.quanerex.android.opb_redirect.redirect.debin.domain.model.DebinModel
import com.quanerex.android.opb_redirect.redirect.debin.domain.model.DebinParams
import com.quanerex.android.opb_redirect.redirect.debin.state.ErrorState
import com.quanerex.android.opb_redirect.redirect.debin.state.OpenBrowser
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun DebinRedirectViewModel.redirectToOtherBank(
    debinParams: DebinParams,
    debinUiModel: DebinModel.DebinUiModel
) {
    viewModelScope.launch {

        // Waits 3 * 1000 = 3000 milliseconds; the wait ends early if viewModelScope is cancelled.
        delay(3 * 1000.toLong())

        debinParams.authorizationUrl = debinUiModel.bank.authorizationUrl
        debinParams.callbackUrl = debinUiModel.callbackUrl
        debinParams.redirectUrl = debinUiModel.redirectUrl
        debinParams.customTabs = debinUiModel.customTabs

        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    val encodedDdinRedirectUrl = debinParams.authorizationUrl?.let {
                        URLEncoder.encode(it, StandardCharsets.UTF_8.name())
                    }
                    if (encodedDdinRedirectUrl != null) {
                        encodedDdinRedirectUrl
                    } else {
                        throw Exception("authorizationUrl is empty")
                    }
                }
            }.onSuccess { tasUrl ->
                // In-app browser deeplink, with the custom tab options as query parameters
                val customTabs = debinParams.customTabs
                val link = StringBuilder()
                link.append("mercadopago://in-app-browser/?url=")
                link.append(tasUrl)
                // Without custom tab options the link carries only the url parameter. With them,
                // the three option values are appended as they are, with no encoding.
                if (customTabs != null) {
                    link.append("&")
                    link.append("show_title=" + customTabs.showTitle)
                    link.append("&")
                    link.append("topbar_color=" + customTabs.topbarColor)
                    link.append("&")
                    link.append("keep_on_stack=" + customTabs.keepOnStack)
                }
                setUiState(
                    OpenBrowser(
                        url = link.toString()
                    )
                )
            }.onFailure { throwable -> setUiState(ErrorState(throwable = throwable)) }
        }
    }
}
