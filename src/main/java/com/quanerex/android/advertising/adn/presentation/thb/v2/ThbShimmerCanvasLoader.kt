/*
 * Maps the index the loader was built with onto a ThbGroupVisibilityAction and assigns that action
 * to the image load state's onHiddenCallback. The loader is itself a function taking an
 * ImageLoadState, so it can be handed over wherever such a callback is expected.
 */
package com.quanerex.android.advertising.adn.presentation.thb.v2

import com.quanerex.android.advertising.adn.databinding.CouponCardBinding
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoadState

/**
 * Installs the [ThbGroupVisibilityAction] matching [index] as the callback of the image load.
 */
internal class ThbShimmerCanvasLoader(
    private val binding: CouponCardBinding,
    private val index: Int
) : (ImageLoadState) -> Unit {
    override fun invoke(imageLoadState: ImageLoadState) {
        // Indexes 0, 1 and 2 pass through unchanged. Every other value, negatives included,
        // becomes 3, which the action handles the same as any index above 2.
        when (index) {
            0 ->
                ThbGroupVisibilityAction(binding, 0).also {
                    imageLoadState.onHiddenCallback = it
                }

            1 ->
                ThbGroupVisibilityAction(binding, 1).also {
                    imageLoadState.onHiddenCallback = it
                }

            2 ->
                ThbGroupVisibilityAction(binding, 2).also {
                    imageLoadState.onHiddenCallback = it
                }

            else ->
                ThbGroupVisibilityAction(binding, 3).also {
                    imageLoadState.onHiddenCallback = it
                }
        }
    }
}
