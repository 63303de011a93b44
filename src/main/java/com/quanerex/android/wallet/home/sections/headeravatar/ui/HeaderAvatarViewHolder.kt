/*
 * Binds a header avatar response into its layout: it hides the loading shimmer, shows the content,
 * then applies accessibility text, background color, one avatar variant, title, optional badge
 * icon, subtitle and action indicator, and finally tags the root with section id, event data and
 * component id. resetContent returns the holder to the loading look by hiding the content and
 * action icons and restarting the shimmer, so a recycled holder stays in that state until
 * bindContent runs again. When actions exist, the layout is paired with a HeaderAvatarClickHandler
 * that runs them and opens the links they raise. Title and subtitle share bindText.
 */
package com.quanerex.android.wallet.home.sections.headeravatar.ui

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TooltipCompat
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.commons.domain.Text
import com.quanerex.android.wallet.home.sections.databinding.HeaderAvatarBinding
import com.quanerex.android.wallet.home.sections.databinding.HeaderAvatarShimmerBinding
import com.quanerex.android.wallet.home.sections.headeravatar.domain.HeaderAvatarResponse
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils
import com.quanerex.android.wallet.home.sections.utils.TextStyleUtils

class HeaderAvatarViewHolder(
    private val binding: HeaderAvatarBinding
) : SectionViewHolder<HeaderAvatarResponse>(binding.root) {

    override fun bindContent(model: HeaderAvatarResponse) {
        val response = model

        with(binding) {

            // The shimmer views are bound from the same root as the main binding, so hiding them
            // here and showing them in resetContent toggle the same views.
            HeaderAvatarShimmerBinding.bind(root).run {
                headerAvatarShimmer.hideShimmer()
                headerAvatarShimmer.visibility = View.GONE
            }

            avatarContent.visibility = View.VISIBLE

            val accessibilityText = response.accessibilityText
            headerAvatarLayout.apply {
                if (accessibilityText != null) {
                    contentDescription = accessibilityText
                    // Clearing the tooltip leaves the content description as the only label on the
                    // layout.
                    TooltipCompat.setTooltipText(this, null)
                }
            }

            val homeBackgroundColor = response.backgroundColor
            // The theme's brand fill color, read from an attribute, is passed to colorOrDefault as
            // the fallback for the response's backgroundColor.
            headerAvatarLayout.setBackgroundColor(
                colorOrDefault(
                    root.context,
                    AndesColorUtils.getColorFromAttr(
                        root.context,
                        com.quanerex.android.andesui.b.andesColorFillBrand
                    ),
                    homeBackgroundColor
                )
            )

            // headerAvatarImage is nullable, so when it is absent the whole avatar block is
            // skipped.
            headerAvatarImage?.run {
                // Starting state: double avatar hidden and single thumbnail shown; each branch
                // below may override it.
                with(doubleAvatarView) {
                    visibility = View.GONE
                    this@run.visibility = View.VISIBLE
                }
                when {
                    !response.avatars.isNullOrEmpty() -> {
                        doubleAvatarView.apply {
                            visibility = View.VISIBLE
                            this@run.visibility = View.GONE
                            this@run.visibility = View.GONE
                            setAvatar(response.avatars)
                        }
                    }

                    !response.avatar?.image.isNullOrBlank() -> {
                        // The non-null assertions hold because a non-blank image check above means
                        // avatar itself is non-null.
                        val image = response.avatar!!.image
                        val initialLetters = response.avatar!!.initialLetters
                        val imageOptions = CanvasImageOptions()
                        imageOptions.withCircle(true)
                        imageOptions.withScale(CanvasScale.FILL)
                        val options = CanvasOptions(CanvasOptions.Builder().withCustomization(imageOptions))
                        // The image goes into the thumbnail's inner ImageView as a filled circle;
                        // the callback receives this holder, the initial letters and the
                        // thumbnail.
                        CanvasManager.getInstance().loadImage(
                            context,
                            image,
                            findViewById<ImageView>(com.quanerex.android.andesui.g.andes_thumbnail_image),
                            options,
                            AvatarImageCallback(this@HeaderAvatarViewHolder, initialLetters, this)
                        )
                    }

                    // Initials are used only when there is no image to load.
                    !response.avatar?.initialLetters.isNullOrBlank() ->
                        setAssetType(AndesThumbnailAssetType.e(response.avatar!!.initialLetters))

                    else ->
                        AppCompatResources.getDrawable(
                            context,
                            WalletHomeSectionsDrawables.wallet_home_sections_avatar_placeholder
                        )?.let { AndesThumbnailAssetType.c(it) }?.let { setAssetType(it) }
                }
            }
            bindText(response.title, headerAvatarTitle)

            val icon = response.icon
            // With no icon the badge view's visibility is not touched here or in resetContent.
            if (!icon.isNullOrBlank()) {
                headerAvatarBadgeIcon.run {
                    background = null
                    visibility = View.VISIBLE
                    com.quanerex.android.on.demand.resources.core.b.c().run {
                        g(icon)
                        ImageLoaderUtils.initialize(this)
                        c(headerAvatarBadgeIcon)
                    }
                }
            }

            val subtitle = response.subtitle
            if (!subtitle?.text.isNullOrBlank()) {
                bindText(subtitle, headerAvatarSubtitle)
            } else {
                // A blank subtitle hides the whole container instead of calling bindText.
                headerAvatarSubtitleContainer.visibility = View.GONE
            }
            if (response.actions.isNullOrEmpty()) {
                headerAvatarSubtitleIcon.visibility = View.GONE
                headerAvatarTitleIcon.visibility = View.GONE
            } else {
                // The action indicator sits beside the last visible line: no subtitle puts it by
                // the title, otherwise by the subtitle.
                if (response.subtitle?.text.isNullOrBlank()) {
                    headerAvatarTitleIcon.visibility = View.VISIBLE
                } else {
                    headerAvatarSubtitleIcon.visibility = View.VISIBLE
                }
                // The handler is built with the header constructor, so invoking it runs
                // response.actions through ActionHandler.
                k3.f(
                    headerAvatarLayout,
                    HeaderAvatarClickHandler(response, this@HeaderAvatarViewHolder)
                )
            }
            binding.root.run {
                sectionId = this@HeaderAvatarViewHolder.sectionId
                eventData = response.eventData
                // toString on a missing key gives the string "null", the same value
                // HeaderAvatarClickHandler passes when opening links.
                componentId = response.eventData?.get("component_id").toString()
            }
        }
    }

    /**
     * Only the action icons and content container are reset; the subtitle container and avatar
     * views keep whatever the previous bind set.
     */
    override fun resetContent() {
        with(binding) {
            avatarContent.visibility = View.GONE
            headerAvatarSubtitleIcon.visibility = View.GONE
            headerAvatarTitleIcon.visibility = View.GONE
            HeaderAvatarShimmerBinding.bind(binding.root).run {
                headerAvatarShimmer.visibility = View.VISIBLE
                headerAvatarShimmer.a()
            }
        }
    }

    // Applies the server text and its style, hiding the view when the text is blank.
    fun bindText(text: Text?, view: AndesTextView) {
        // A null Text hides the view and sets empty text.
        view.visibility = if (!text?.text.isNullOrBlank()) View.VISIBLE else View.GONE
        view.text = text?.text ?: ""
        // Weight, color and size are applied only when present, so a reused view keeps the
        // previous item's values for fields the new Text omits.
        if (text?.fontWeight != null) {
            view.setFontWeight(TextStyleUtils.toFontWeight(text.fontWeight))
        }
        if (text?.color != null) {
            view.setTextColor(colorOrDefault(binding.root.context, Color.BLACK, text.color))
        }
        if (text?.size != null) {
            // Size is taken as scaled pixels, so it follows the user's font scale.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.size.toFloat())
        }
    }
}
