/*
 * Turns text marked with * or _ into bold HTML and parses it with Html.fromHtml, so the marker
 * characters never reach the result.
 */
package com.mercadopago.android.digital_accounts_components.dialog.extensions

import android.text.Html
import android.text.Spanned

internal fun String.toSpannedFromMarkdown(): Spanned {
    var aux = ""
    var last = ""
    var startBold = true

    for(element in this) {
        val temp = element.toString()
        var boldToken = temp
        // Only the first of a run of identical markers toggles bold, so "**a**" becomes
        // "<b>a</b>": the second and fourth asterisks are filtered to empty strings.
        if (temp == "*" && last != "*" || temp == "_" && last != "_") {
            boldToken = if (startBold) "<b>" else "</b>"
            startBold = !startBold
        }
        boldToken = boldToken.filter { it.toString() != "*" && it.toString() != "_" }
        aux += boldToken
        last = element.toString()
    }
    return Html.fromHtml(aux)
}
