package com.quanerex.android.amountscreen.domain.usecases

import android.net.Uri
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.amountscreen.integration.Reason
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import java.math.BigDecimal

class WebviewUrlBuilder {

    /**
     * Builds the final redirect url with amount, reason, pressed button and currency
     * information appended as query parameters.
     *
     * If the provided [url] contains a host of "webview" with a "url" query param,
     * the additional parameters are appended to the embedded URL and the host query
     * is maintained. Otherwise, the parameters are appended directly to the main url.
     * An empty or null [url] gives an empty string.
     */
    internal fun buildRedirectUrl(
        amount: BigDecimal,
        url: String?,
        reason: Reason?,
        inlineReason: String?,
        pressedButton: PressedButton,
        currency: AndesMoneyAmountCurrency
    ): String {
        var redirectUrl = ""

        if (url.isNullOrEmpty()) return redirectUrl

        val currentUri = Uri.parse(url)

        // The host check ignores case; both the webview host and a "url" parameter are needed for
        // the embedded form.
        if (currentUri.host?.equals("webview", true) == true &&
            currentUri.getQueryParameter("url") != null
        ) {
            // Has --> "webview" and "url=" ==> Search the "url=" and append everything after "url=".

            var query = currentUri.query ?: ""

            val indexUrl = query.indexOf("url=")

            // Everything before "url=" is kept as the webview's own params, minus the joining "&".
            val currentQueryWebviewParams = query.substring(0, indexUrl).removeSuffix("&")

            // Skips the four characters of "url=", leaving the embedded url with any query it
            // already has.
            query = query.substring(indexUrl + 4)

            // Uses "&" when the embedded url already has a query, so a second "?" is never added.
            val separator = if (query.contains("?")) "&" else "?"

            val queryParameter = buildString {
                append("amount=$amount")

                if (reason != null) {
                    append("&reason_id=${reason.id}")
                    append("&reason_title=${reason.title}")
                }

                if (inlineReason != null) {
                    append("&inline_reason=$inlineReason")
                }

                append("&pressed_button=${pressedButton.name}")
                append("&currency=${currency.name}")
            }

            val newUrl = "$query$separator$queryParameter"

            val newCurrentUri = currentUri
                .buildUpon()

            // The query is cleared and rebuilt so "url" is set once, after the webview params.
            newCurrentUri.clearQuery()

            if (currentQueryWebviewParams.isNotEmpty()) {
                newCurrentUri.encodedQuery(currentQueryWebviewParams)
            }

            // appendQueryParameter encodes newUrl, so its "?" and "&" stay inside the single "url"
            // value.
            newCurrentUri.appendQueryParameter("url", newUrl)

            redirectUrl = newCurrentUri.build().toString()
        } else {
            // Has not --> "webview" or "url=" ==> Just append what is missing.

            val newCurrentUri = currentUri
                .buildUpon()

            // Here the builder encodes each value; amount uses BigDecimal.toString.
            newCurrentUri.appendQueryParameter("amount", amount.toString())
            if (reason != null) {
                newCurrentUri.appendQueryParameter("reason_id", reason.id)
                newCurrentUri.appendQueryParameter("reason_title", reason.title)
            }

            if (inlineReason != null) {
                newCurrentUri.appendQueryParameter("inline_reason", inlineReason)
            }

            newCurrentUri.appendQueryParameter("pressed_button", pressedButton.name)
            newCurrentUri.appendQueryParameter("currency", currency.name)

            redirectUrl = newCurrentUri.build().toString()
        }

        return redirectUrl
    }
}
