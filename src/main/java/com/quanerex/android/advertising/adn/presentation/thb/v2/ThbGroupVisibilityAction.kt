/*
 * A no-argument callback that changes which parts of a coupon card are shown, chosen by the index
 * fixed at construction. ThbShimmerCanvasLoader builds it and stores it in an image load's
 * onHiddenCallback.
 */
package com.quanerex.android.advertising.adn.presentation.thb.v2

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.s4
import com.quanerex.android.advertising.adn.databinding.CouponCardBinding

/**
 * Index 0 makes the picture invisible; the other indexes act on the logo groups.
 */
internal class ThbGroupVisibilityAction(
    private val binding: CouponCardBinding,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> binding.thbPicture.visibility = View.INVISIBLE
            1 -> s4.e(binding.thbLogoSecondaryGroup)
            // Index 2 passes both logo groups to s4.e. Any index above 2, or below 0, falls to the
            // else branch and passes only the main logo group.
            2 -> {
                s4.e(binding.thbLogosGroup)
                s4.e(binding.thbLogoSecondaryGroup)
            }
            else -> s4.e(binding.thbLogosGroup)
        }
    }
}
