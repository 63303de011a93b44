/*
 * Adapts an optional View.OnClickListener to an (Int) -> Unit callback that reports the stored
 * AndesTextView as clicked. The Int is ignored, and a null listener makes the call do nothing.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView

internal class SetLinkTextClickLambda(
    private val listener: View.OnClickListener?,
    private val textView: AndesTextView
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        listener?.onClick(textView)
    }
}
