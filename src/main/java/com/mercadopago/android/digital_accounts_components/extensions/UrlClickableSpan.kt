/*
 * A clickable span that, on tap, passes its wrapped URLSpan's url to a callback, or passes null
 * when no URLSpan was given.
 */
package com.mercadopago.android.digital_accounts_components.extensions

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class UrlClickableSpan(private val onClickCallback: (url: String?) -> Unit, private val span: URLSpan?) : ClickableSpan() {
    override fun onClick(view: View) {
        onClickCallback(span?.url)
    }
}
