/*
 * Callback that builds an AndesFeedbackScreenAsset from a loaded Drawable and sets it on the
 * feedback screen view. The image type comes from the builder's imageType string. That string is
 * uppercased with the default locale and matched against the AndesFeedbackScreenImageType
 * constants, and the matched constant's format goes into the asset.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenAsset
import com.quanerex.android.credits.ui_components.components.utils.AndesFeedbackScreenImageType
import java.util.Locale

internal class AndesFeedbackScreenBuilderBuildWithDrawableLambda(
    private val view: AndesFeedbackScreenView,
    private val builder: AndesFeedbackScreenBuilder
) : Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        // A null drawable skips everything. If imageType matches no constant after uppercasing,
        // enum valueOf throws IllegalArgumentException.
        drawable?.let { drw ->
            val imageType =
                AndesFeedbackScreenImageType.valueOf(
                    builder.imageType.uppercase(Locale.getDefault())
                ).format
            view.setFeedbackScreenAsset(
                AndesFeedbackScreenAsset(
                    feedbackScreenDrawable = drw,
                    feedbackScreenImageType = imageType
                )
            )
        }
    }
}
