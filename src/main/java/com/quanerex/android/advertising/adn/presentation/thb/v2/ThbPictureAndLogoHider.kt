package com.quanerex.android.advertising.adn.presentation.thb.v2

import android.view.View
import androidx.core.view.isVisible
import com.quanerex.android.advertising.adn.databinding.TopHomeBannerBinding

/**
 * Index 0 acts on the main logo card, any other index makes the picture invisible.
 */
internal class ThbPictureAndLogoHider(
    private val binding: TopHomeBannerBinding,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Every non-zero index, including negative ones, takes the else branch. INVISIBLE keeps
        // the picture's layout space.
        when (index) {
            0 -> binding.mainLogoCardView.isVisible = false
            else -> binding.thbPicture.visibility = View.INVISIBLE
        }
    }
}
