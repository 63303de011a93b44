/*
 * Hides part of a coupon card when invoked, choosing what to hide by the index fixed at
 * construction.
 */
package com.quanerex.android.advertising.adn.presentation.thb.v2

import android.view.View
import androidx.core.view.isVisible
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
            // INVISIBLE keeps the picture's layout space, whereas isVisible = false below sets
            // GONE and collapses it.
            0 -> binding.thbPicture.visibility = View.INVISIBLE
            1 -> binding.thbLogoSecondaryGroup.isVisible = false
            // Only index 2 hides both groups; negative indexes and those above 2 fall to else and
            // hide only the main group.
            2 -> {
                binding.thbLogosGroup.isVisible = false
                binding.thbLogoSecondaryGroup.isVisible = false
            }
            else -> binding.thbLogosGroup.isVisible = false
        }
    }
}
