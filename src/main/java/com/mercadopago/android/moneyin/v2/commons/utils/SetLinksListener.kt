/*
 * Wraps an index callback: it forwards the index to the listener, then passes the view context and
 * matching link to r6.m.
 */
package com.mercadopago.android.moneyin.v2.commons.utils

import com.google.android.gms.internal.mlkit_vision_common.r6
import com.quanerex.android.andesui.textview.AndesTextView

internal class SetLinksListener(
    private val listener: (Int) -> Unit,
    private val view: AndesTextView,
    private val links: List<String>
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        listener(index)
        // An out-of-range index throws here and is swallowed, after the listener has already run.
        try {
            r6.m(view.context, links[index])
        } catch (e: Exception) {
            // errors while opening the link are ignored
        }
    }
}
