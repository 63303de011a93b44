/*
 * OdrListener that discards both completion and error signals, for callers that need a listener
 * but react to neither.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import com.quanerex.android.cardscomponents.utils.odr.OdrListener

class NoOpRenderCallback : OdrListener {
    override fun onComplete() {}
    override fun onError(icon: String, e: Throwable?) {}
}
