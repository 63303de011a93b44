/*
 * Waits for the DCA root view to report a positive width, then removes itself from the observer
 * before passing its stored ratio, the root and the text view to v4.c. Removing it first means
 * later layout passes do not repeat the call.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.view.ViewTreeObserver
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.quanerex.android.andesui.textview.AndesTextView

class TextScaleLayoutListener(
    val binding: DcaBinding,
    val view: AndesTextView,
    val scale: Float
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (binding.viewBinding.root.width > 0) {
            binding.viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            v4.c(scale, binding.viewBinding.root, view, true)
        }
    }
}
