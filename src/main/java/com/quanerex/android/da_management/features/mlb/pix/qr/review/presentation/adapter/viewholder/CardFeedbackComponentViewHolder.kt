/*
 * Binds a card-feedback component by building a feedback screen view in code and adding it to the
 * item's root layout. The remote property supplies the badge type, the icon name, the title and
 * the subtitle. These values pass through FeedbackScreenDataHeaderScreen into a header made of the
 * text plus a thumbnail description. That thumbnail description gets a placeholder drawable up
 * front and a suspend lambda that looks up the icon name as a local drawable.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.da_management.commons.entities.remote.CardFeedbackComponent
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenDataHeaderScreen
import com.quanerex.android.da_management.databinding.CardFeedbackItemBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentViewHolder

internal class CardFeedbackComponentViewHolder(
    private val binding: CardFeedbackItemBinding
) : ComponentViewHolder(binding) {
    override fun bind(data: DaComponentUiModel) {
        // The adapter must route only CardFeedbackComponent models to this holder, because the
        // cast throws ClassCastException for any other type.
        val cardFeedback = data.propertyUiModel as CardFeedbackComponent
        val cardFeedbackData = cardFeedback.property

        // The remote type is compared against the lowercased badge class name; no type means the default badge
        val type: AndesThumbnailBadgeType = cardFeedbackData?.type?.let { remoteType ->
            if (AndesThumbnailBadgeType.c.javaClass.simpleName.lowercase() == remoteType) {
                AndesThumbnailBadgeType.c
            } else {
                // Only the class name is lowercased and the remote value is not. A remote "ABC"
                // therefore never matches, and any non-null string other than the exact lowercase
                // name selects f.
                AndesThumbnailBadgeType.f
            }
        } ?: AndesThumbnailBadgeType.c

        val thumbnail = cardFeedbackData?.icon
        val title = cardFeedbackData?.title
        val subtitle = cardFeedbackData?.subtitle

        val feedbackScreenData = FeedbackScreenDataHeaderScreen(
            type,
            thumbnail,
            title,
            subtitle
        )
        val context = binding.root.context
        // The colour is fixed at GREEN whatever the remote data says.
        val feedbackScreenColor = AndesFeedbackScreenColor.GREEN
        val feedbackScreenType = AndesFeedbackScreenType.c(feedbackScreenColor)
        // This placeholder is passed as the header's default thumbnail, next to the lazy icon
        // lookup.
        val defaultThumbnail = ContextCompat.getDrawable(binding.root.context, com.quanerex.android.andesui.e.andes_ui_placeholder_imagen_24)!!

        // A null title or subtitle falls back to an empty string before the header text is built.
        val titleText = feedbackScreenData.title ?: kotlin.run { "" }
        val subtitleText = feedbackScreenData.subtitle ?: kotlin.run { "" }

        val feedbackScreenText = AndesFeedbackScreenText(
            titleText,
            AndesFeedbackScreenTextDescription(subtitleText, null),
            null
        )

        // Resolves the icon name of the header to a local drawable, if there is one
        val elementAction: suspend () -> Drawable? = {
            feedbackScreenData.thumbnail?.let { iconName ->
                val iconId = context.resources.getIdentifier(iconName, "drawable", context.packageName)
                // getIdentifier returns 0 when the app package has no drawable with that name. An
                // unknown icon name therefore yields null instead of a resource lookup.
                if (iconId != 0) ContextCompat.getDrawable(context, iconId) else null
            }
        }
        val headerProps = AndesFeedbackScreenHeader(
            feedbackScreenText,
            com.quanerex.android.andesui.feedback.screen.header.a.e(
                defaultThumbnail,
                feedbackScreenData.type,
                elementAction)
        )

        val feedbackScreen = com.quanerex.android.andesui.feedback.screen.c(
            context,
            feedbackScreenType,
            headerProps
        )

        // The generated screen is attached as a child of the binding's root layout.
        binding.root.addView(feedbackScreen)
    }
}
