/*
 * Shows a card with a title, a text link and up to four option slots, each of them a ViewStub in
 * the inflated layout. Construction inflates the layout, applies padding and background from
 * styled attributes, and then wraps the text link's event. bindOptions inflates one stub per
 * option and fills it with text, either a thumbnail or an image, and one click action shared by
 * the option's views.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.I
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.builders.ImageContainerBuilder3
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailBuilder2
import com.quanerex.android.credits.ui_components.components.databinding.OptionsCardBinding
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel
import com.quanerex.android.credits.ui_components.components.models.OptionModel
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class OptionsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val binding by lazy { OptionsCardBinding.inflate(LayoutInflater.from(context), this, true) }
    private val titleView by lazy { binding.optionsCardTitle }
    private val textLinkView by lazy { binding.optionsCardTextLink }

    /**
     * Read-only access to the bound title and text link views, so callers can set their content
     * directly.
     */
    val title: TextView
        get() = titleView

    val textLink: TextLinkView
        get() = textLinkView

    init {
        // Accessing the binding inflates the layout into this view
        OptionsCardBinding.bind(binding.root)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.OptionsCardView,
            defStyleAttr,
            DEFAULT_INDEX
        ).apply {

            setDefaultPadding(
                getBoolean(
                    ComponentStyleables.OptionsCardView_OptionsCard_isWithPadding,
                    false
                )
            )

            setBackgroundColor(
                getString(
                    ComponentStyleables.OptionsCardView_OptionsCard_backgroundColor
                )
            )

            recycle()
        }
        // This runs after the attributes are applied, so it wraps whatever event the text link
        // holds at that point.
        setTextLinkParams()
    }

    /**
     * Padding is 12dp on the sides and 16dp on top and bottom, or none at all; DEFAULT_INDEX is
     * zero, so here it serves as the zero padding.
     */
    private fun setDefaultPadding(setWithPadding: Boolean) {
        val paddingX = if (setWithPadding) {
            this.resources.getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()
        } else {
            DEFAULT_INDEX
        }
        val paddingY = if (setWithPadding) {
            this.resources.getDimension(ComponentDimenIds.credits_ui_components_16dp).toInt()
        } else {
            DEFAULT_INDEX
        }
        setPadding(paddingX, paddingY, paddingX, paddingY)
    }

    private fun setBackgroundColor(color: String?) {
        // A missing attribute becomes an empty string.
        ViewUtils.setGroupBackgroundColor(this, color ?: "")
    }

    /**
     * The wrapper captures the event present now and calls it only if it is non-null. Assigning
     * textLink.event later replaces the wrapper instead of being wrapped by it.
     */
    private fun setTextLinkParams() {
        val currentEventListener = textLink.event
        textLink.event = { currentEventListener?.invoke() }
    }

    /**
     * Options map by position to the four stubs, and fewer than four leaves the remaining stubs
     * uninflated. A fifth option throws IllegalStateException after the first four stubs have been
     * inflated. A ViewStub can be inflated only once, so a second call on the same view fails at
     * its first stub.
     */
    fun bindOptions(options: Array<OptionModel>) {
        options.forEachIndexed { index, option ->
            val layout = when (index) {
                0 -> binding.viewStubExample1.inflate()
                1 -> binding.viewStubExample2.inflate()
                2 -> binding.viewStubExample3.inflate()
                3 -> binding.viewStubExample4.inflate()
                else -> throw IllegalStateException("Four options are needed for OptionsCardView.")
            }

            // Each inflated option layout is looked up for the same three ids, so every stub's
            // layout must provide all of them.
            val textView: TextView = layout.findViewById(ComponentIds.option_title)
            val thumbnailView: AndesThumbnail = layout.findViewById(ComponentIds.option_thumbnail)
            val imageContainerView: ImageContainerView = layout.findViewById(ComponentIds.option_image)

            I.a(textView, option.text)

            val asset = option.asset

            val thumbnail = asset.thumbnail
            // A thumbnail takes precedence over an image, and only the chosen view is made visible
            // here. When the asset has neither, both views keep the visibility set in the layout.
            if (thumbnail != null) {
                thumbnailView.visibility = View.VISIBLE
                // Optional string fields are parsed only when present, so absent ones reach the
                // builder as null; accentColor goes to the mapper as it is.
                val thumbnailModel = ThumbnailBuilder2()
                    .setImage(thumbnail.image)
                    .setHierarchy(thumbnail.hierarchy?.let { AndesThumbnailHierarchy.fromString(it) })
                    .setType(thumbnail.type?.let { AndesThumbnailType.fromString(it) })
                    .setAccentColor(AndesColorMapper.fromString(thumbnail.accentColor))
                    .setSize(thumbnail.size?.let { AndesThumbnailSize.fromString(it) })
                    .setState(thumbnail.state?.let { AndesThumbnailState.fromString(it) })
                thumbnailModel.bind(thumbnailView)
            } else {
                val image = asset.image
                if (image != null) {
                    imageContainerView.visibility = VISIBLE

                    // The image is always shown without padding.
                    val imageContainerModel = ImageContainerModel(image, false)

                    ImageContainerBuilder3()
                        .setImageId(imageContainerModel.imageId)
                        .setBackgroundColor(imageContainerModel.backgroundColor)
                        .setWithPadding(imageContainerModel.withPadding)
                        .bind(imageContainerView)
                }
            }

            val event = option.event
            // The same action is attached to the text, thumbnail and image views, including
            // whichever of the last two stays hidden; without an event, no click listeners are
            // set.
            if (event != null) {
                textView.setOnClickListener { event.invoke() }
                thumbnailView.setOnClickListener { event.invoke() }
                imageContainerView.setOnClickListener { event.invoke() }
            }
        }
    }
}
