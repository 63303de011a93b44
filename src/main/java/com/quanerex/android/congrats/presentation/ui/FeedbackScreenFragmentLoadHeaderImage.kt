/*
 * Loads the header thumbnail of a FeedbackModel into a BrickEventHandler callback, choosing the
 * loading path by image type.
 */
package com.quanerex.android.congrats.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.presentation.commons.extensions.loadImage

internal suspend fun FeedbackScreenFragment.loadHeaderImage(feedbackModel: FeedbackModel) {
    // With CREATED, the block runs once while the fragment exists, and the call stays suspended
    // until the fragment is destroyed.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Without a header image, nothing is loaded.
        feedbackModel.header.thumbnail.image?.let { thumbnail ->
            val callBack = BrickEventHandler(
                16,
                thumbnail,
                requireContext(),
                feedbackModel.screenType,
            ) {
            }
            when (thumbnail) {
                is Thumbnail.ImageType.Icon -> {
                    thumbnail.source.loadImage(requireContext(), callBack)
                }

                is Thumbnail.ImageType.PseudoIcon -> {
                    // Pseudo icons go through a DispatchLambda that wraps the same callback; icons
                    // and images pass the callback directly.
                    thumbnail.source.loadImage(
                        requireContext(),
                        DispatchLambda(requireContext(), callBack, 27),
                    )
                }

                is Thumbnail.ImageType.Image -> {
                    thumbnail.source.loadImage(requireContext(), callBack)
                }
            }
        }
    }
}
