package com.quanerex.android.advertising.adn.presentation.thb.v2

import android.view.View
import com.quanerex.android.advertising.adn.presentation.utils.hideView
import com.quanerex.android.advertising.adn.databinding.CouponCardBinding

/**
 * Index 0 makes the picture invisible; the other indexes act on the logo groups.
 */
internal class ThbGroupVisibilityAction(
    private val binding: CouponCardBinding,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Only index 2 acts on both logo groups. Index 3 and any unmatched index, including
        // negative ones, act on thbLogosGroup alone.
        when (index) {
            0 -> binding.thbPicture.visibility = View.INVISIBLE
            1 -> hideView(binding.thbLogoSecondaryGroup)
            2 -> {
                hideView(binding.thbLogosGroup)
                hideView(binding.thbLogoSecondaryGroup)
            }
            else -> hideView(binding.thbLogosGroup)
        }
    }
}
