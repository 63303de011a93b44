/*
 * Shows a share-delivery section with a title, a subtitle and an optional action button, all built
 * from a ShareDelivery model. The constructors inflate one layout into this view and cache five
 * child views, which applyContent then fills. The whole section is hidden when the content is null
 * or invalid, and the button is hidden when the action is missing or invalid. Otherwise the button
 * is tinted, labelled and wired from the action's format, label, icon and link.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.share_delivery

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.discounts.payers.IdRes
import com.quanerex.android.discounts.payers.LayoutIds
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.share_delivery.ShareDelivery
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

open class SectionShareDeliveryView : SectionLayout<ShareDelivery> {

    private val buttonContainer: LinearLayout
    private val buttonIcon: CanvasImageView
    private val buttonLabel: TextView
    private val titleView: TextView
    private val subtitleView: TextView

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : this(context, attributeSet, DEFAULT_VALUE)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr) {

        val layout =
            inflate(context, LayoutIds.discounts_payers_detail_share_delivery_view, this)

        buttonContainer = layout.findViewById(IdRes.delivery_button_container)
        buttonIcon = layout.findViewById(IdRes.discounts_payers_details_delivery_button_icon)
        buttonLabel = layout.findViewById(IdRes.discounts_payers_details_delivery_button_label)
        titleView = layout.findViewById(IdRes.share_delivery_title)
        subtitleView = layout.findViewById(IdRes.share_delivery_description)
    }

    /**
     * The nullable cast turns a null content into null. That null, or content failing isValid,
     * reaches the elvis branch at the end and hides the whole section.
     */
    override fun applyContent(content: SectionContent?) {
        (content as ShareDelivery?)?.takeIf(ShareDelivery::isValid)
            ?.also {
                visibility = VISIBLE
                setTextOrHide(titleView, it.title)
                setTextOrHide(subtitleView, it.subtitle)
                val action = it.action
                if (action != null && action.isValid()) {
                    // setFormat may hide the button container on a bad background color, but the
                    // label, icon and link below are still applied.
                    setFormat(action.format.backgroundColor)

                    // A null or empty label leaves the button label's current text and visibility
                    // unchanged rather than hiding it.
                    action.label?.takeIf(String::isNotEmpty)?.also { label ->
                        setTextOrHide(buttonLabel, label)
                    }

                    action.format?.textColor?.takeIf(String::isNotEmpty)?.also { textColor ->
                        buttonLabel.setTextColor(Color.parseColor(textColor))
                    }

                    action.icon?.takeIf(String::isNotEmpty)?.also { iconUrl ->
                        with(buttonIcon) {
                            visibility = View.VISIBLE
                            ImageLoader.newRequest().apply {
                                this.target = buttonIcon
                                this.url = iconUrl
                                this.tagPrefix = "discounts_payers_"
                            }.load()
                        }
                    }

                    // The icon is tinted with the same text color as the label.
                    action.format?.textColor?.takeIf(String::isNotEmpty)?.also { textColor ->
                        buttonIcon.setColorFilter(Color.parseColor(textColor))
                    }

                    // Without a link no click listener is set, so a listener from an earlier call
                    // stays in place.
                    action.link?.takeIf(String::isNotEmpty)?.also { link ->
                        buttonContainer.setOnClickListener {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        }
                    }
                } else {
                    buttonContainer.visibility = View.GONE
                }
            } ?: apply { this.visibility = View.GONE }
    }

    /**
     * Parses the color first only to test it: an IllegalArgumentException hides the button
     * container and returns before the background is touched. Otherwise the container's background
     * must be a LayerDrawable with a GradientDrawable layer under IdRes.action_shape, or the casts
     * throw; that layer gets the parsed color.
     */
    private fun setFormat(formatBackground: String?) {
        try {
            Color.parseColor(formatBackground)
        } catch (e: IllegalArgumentException) {
            buttonContainer.visibility = View.GONE
            return
        }

        with(buttonContainer.background as LayerDrawable) {
            (this.findDrawableByLayerId(IdRes.action_shape) as GradientDrawable)
                .setColor(Color.parseColor(formatBackground))
            buttonContainer.background = this
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Null or empty text hides the view. Any other text shows it and sets it, so a view hidden
         * by an earlier call reappears.
         */
        private fun setTextOrHide(view: TextView, text: String?) {
            if (text.isNullOrEmpty()) view.visibility = View.GONE
            else {
                view.visibility = View.VISIBLE
                view.text = text
            }
        }
    }
}
