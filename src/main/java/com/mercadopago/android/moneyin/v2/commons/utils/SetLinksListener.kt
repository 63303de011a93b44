/*
 * Wraps an index callback so that each invocation notifies the listener, then opens the link at
 * that index using the text view's context.
 */
package com.mercadopago.android.moneyin.v2.commons.utils

import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink

internal class SetLinksListener(
    private val listener: (Int) -> Unit,
    private val view: AndesTextView,
    private val links: List<String>
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        listener(index)
        try {
            // The listener has already run, so it still fires when an out-of-range index or a
            // failed deeplink throws here.
            startDeeplink(view.context, links[index])
        } catch (e: Exception) {
            // errors while opening the link are ignored
        }
    }
}
