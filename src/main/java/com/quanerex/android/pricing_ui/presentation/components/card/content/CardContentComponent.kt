/*
 * Builds a card row from a CardContent model. Each constructor inflates the layout into this view.
 * Only the model-taking constructor also stores the model and calls bindContent. bindContent
 * shows, hides and fills the icon, title, description, badge and chevron from the model. The
 * thumbnail loads through ImageLoader, whose success and error callbacks size or hide the icon
 * later. With the other two constructors, cardContentModel must be assigned before bindContent
 * runs, or the lateinit read throws.
 */
package com.quanerex.android.pricing_ui.presentation.components.card.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.j8
import com.quanerex.android.andesui.textview.color.AndesTextColor
import com.quanerex.android.andesui.textview.color.AndesTextColorDefault
import com.quanerex.android.andesui.textview.color.AndesTextColorSubtle
import com.quanerex.android.andesui.textview.style.AndesTextStyle
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.WidgetSettingsClickListener
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.databinding.CardContentBinding
import com.quanerex.android.pricing_ui.model.CardContent
import com.quanerex.android.pricing_ui.model.badge.BadgePosition
import com.quanerex.android.pricing_ui.model.thumbnail.ThumbnailSize
import com.quanerex.android.pricing_ui.presentation.architecture.events.ActionsWrapper
import com.quanerex.android.pricing_ui.presentation.components.PricingBaseComponent
import com.quanerex.android.tfs_commons.imageutils.ImageLoader
import com.quanerex.android.tfs_commons.imageutils.model.Error
import com.quanerex.android.tfs_commons.imageutils.model.Image
import androidx.core.view.isVisible

class CardContentComponent : PricingBaseComponent {

    companion object {
        /**
         * Zero passed as all four int arguments in the title-only styling step.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned by inflateBinding in every constructor, so it is ready before any bind step runs.
     */
    lateinit var binding: CardContentBinding
    /**
     * Set only by the three-argument constructor; any other caller must assign it before calling
     * bindContent.
     */
    lateinit var cardContentModel: CardContent
    lateinit var actionsWrapper: ActionsWrapper

    constructor(context: Context) : super(context) {
        this.inflateBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.inflateBinding()
    }

    constructor(context: Context, model: CardContent, actionsWrapper: ActionsWrapper) : super(context) {
        // The model is stored before inflating and binding because bindContent reads both
        // cardContentModel and binding.
        this.cardContentModel = model
        this.actionsWrapper = actionsWrapper
        inflateBinding()
        this.bindContent()
    }

    fun inflateBinding() {
        // Inflating with this as the root attaches the layout's views to this component, and bind
        // then looks up the child views from that inflated root.
        binding = CardContentBinding.bind(
            View.inflate(
                getContext(),
                R.layout.prui_component_card_content,
                this
            )
        )
    }

    fun bindContent() {
        // The tag is the model id in lowercase, so an id of "PLAN_A" gives the tag "plan_a".
        binding.cardContentComponentRoot.tag = cardContentModel.id.lowercase()

        with(cardContentModel.thumbnail) {
            // A null thumbnail hides the icon at once; otherwise the icon's visibility is set
            // later by one of the load callbacks.
            if (this != null) {
                ImageLoader.load(
                    context = context,
                    source = this.url,
                    onSuccess = ::getIconOnSuccess,
                    onError = ::getIconOnError
                )
            } else {
                binding.cardContentComponentIcon.isVisible = false
            }
        }

        // An empty title hides the whole title container, not just the text.
        if (cardContentModel.title.isEmpty()) {
            binding.clTitleContainer.isVisible = false
        } else {
            with(binding.cardContentComponentTitle) {
                text = cardContentModel.title
                // A title shown with no description gets the Title style; with a description it
                // keeps its layout style.
                if (cardContentModel.description.isNullOrEmpty()) {
                    style = AndesTextStyle.Title
                    j8.t(this, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
                }
            }
        }

        if (cardContentModel.description.isNullOrEmpty()) {
            binding.cardContentComponentSubtitles.isVisible = false
        } else {
            // A description shown alone uses the default color, and one under a title uses the
            // subtle color.
            val titleDescriptionTextColor: AndesTextColor = if (cardContentModel.title.isEmpty()) {
                AndesTextColorDefault
            } else {
                AndesTextColorSubtle
            }
            // Non-null here because the empty-or-null case went to the other branch.
            val description = cardContentModel.description!!
            with(binding.cardContentComponentSubtitles) {
                textColor = titleDescriptionTextColor
                subtitleTextView.text = description
                subtitleTextView.setTextColor(textColor)
            }
            binding.cardContentComponentSubtitles.isVisible = true
        }

        cardContentModel.badge?.let {
            // CORNER shows the corner badge and hides the inline one, and any other position does
            // the opposite, so at most one badge is made visible. A null badge leaves both
            // untouched.
            if (it.position == BadgePosition.CORNER) {
                binding.cardContentComponentPillBadge.isVisible = false
                binding.cardContentComponentCornerPillBadge.setBadgeModel(it)
                binding.cardContentComponentCornerPillBadge.isVisible = true
            } else {
                binding.cardContentComponentCornerPillBadge.isVisible = false
                binding.cardContentComponentPillBadge.setBadgeModel(it)
                binding.cardContentComponentPillBadge.isVisible = true
            }
        }

        // Only the interactive branch sets the background and click listener; the other branch
        // just hides the chevron.
        if (cardContentModel.isInteractive) {
            binding.cardContentComponentChevronIcon.isVisible = true
            background = ResourcesCompat.getDrawable(resources, R.drawable.prui_row_background, null)
            setOnClickListener(WidgetSettingsClickListener(this, 26))
        } else {
            binding.cardContentComponentChevronIcon.isVisible = false
        }
    }

    private fun getIconOnSuccess(image: Image) {
        val drawable = image.drawable
        // A null drawable is treated like a failed load and hides the icon.
        if (drawable != null) {
            binding.cardContentComponentIcon.apply {
                setImageDrawable(drawable)

                // MEDIUM, BIG and EXTRA_BIG map to the ui_4m, ui_6m and ui_9m dimensions. A null
                // thumbnail or any other size falls back to ui_3m. toInt truncates the pixel
                // value, so 36.75 becomes 36.
                val size = when (cardContentModel.thumbnail?.size) {
                    ThumbnailSize.MEDIUM -> context.resources.getDimension(R.dimen.ui_4m).toInt()
                    ThumbnailSize.BIG -> context.resources.getDimension(R.dimen.ui_6m).toInt()
                    ThumbnailSize.EXTRA_BIG -> context.resources.getDimension(R.dimen.ui_9m).toInt()
                    else -> context.resources.getDimension(R.dimen.ui_3m).toInt()
                }

                // Width and height get the same value, so the icon is always square, and
                // requestLayout applies the changed params.
                layoutParams.height = size
                layoutParams.width = size

                requestLayout()

                this.isVisible = true
            }
        } else {
            binding.cardContentComponentIcon.isVisible = false
        }
    }

    private fun getIconOnError(imageError: Error) {
        // A failed load hides the icon, the same result as a missing thumbnail.
        binding.cardContentComponentIcon.isVisible = false
    }
}
