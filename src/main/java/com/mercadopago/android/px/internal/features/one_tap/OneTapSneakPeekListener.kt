/*
 * When a dynamic animation ends, forwards the expanded and animated flags to the fragment's
 * onCardSneakPeekAnimationEnd inside a coroutine.
 */
package com.mercadopago.android.px.internal.features.one_tap

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class OneTapSneakPeekListener(val fragment: OneTapFragment, val expanded: Boolean, val animated: Boolean):
    androidx.dynamicanimation.animation.d {
    override fun a() {
        with(fragment) {
            // Nothing runs if runningJob is null. Otherwise that job becomes the coroutine's
            // parent, so cancelling runningJob also cancels this call.
            runningJob?.let {
                lifecycleScope.launch(it) {
                    onCardSneakPeekAnimationEnd(
                        expanded,
                        animated
                    )
                }
            }
        }
    }
}
