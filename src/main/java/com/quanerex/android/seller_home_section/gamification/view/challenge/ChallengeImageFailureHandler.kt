/*
 * Ignores failures to load challenge images, so the image view keeps whatever it showed before.
 */
package com.quanerex.android.seller_home_section.gamification.view.challenge

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure

internal object ChallengeImageFailureHandler : (ImageLoadFailure) -> Unit {
    override fun invoke(it: ImageLoadFailure) {
        // no-op
    }
}
