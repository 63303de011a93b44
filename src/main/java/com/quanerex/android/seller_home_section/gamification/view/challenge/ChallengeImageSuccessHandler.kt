/*
 * Shows a loaded challenge image by putting the result's drawable into the binding's
 * challengeImage view. Each handler writes only to the one binding it was given.
 */
package com.quanerex.android.seller_home_section.gamification.view.challenge

import com.quanerex.android.seller_home_section.gamification.databinding.ChallengeBinding
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadResult

internal class ChallengeImageSuccessHandler(
    private val binding: ChallengeBinding
) : (ImageLoadResult) -> Unit {

    override fun invoke(result: ImageLoadResult) {
        binding.challengeImage.setImageDrawable(result.drawable)
    }
}
