/*
 * Shows a share-delivery section with a title, a description and an optional action button.
 * updateOverlay casts the generic section content to ShareDelivery and hides the whole view when
 * it is null or invalid. Otherwise it fills the texts and sets up the button: background colour,
 * label, text and icon tint, remote icon and click listener are each applied only when their field
 * is present and non-empty. init inflates the layout into this view and looks up the child views
 * once, and updateOverlay relies on those references.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.share_delivery

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.share_delivery.ShareDelivery
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

/**
 * This class represents the ShareDeliveryView.
 */
public open class ShareDeliveryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE
) :
    SectionView2(context, attrs, defStyleAttr) {

    /**
     * The background of this container must be a LayerDrawable with an action_shape
     * GradientDrawable layer, because setFormat recolours that layer.
     */
    public val buttonContainer: LinearLayout
    public val icon: CanvasImageView
    public val label: TextView
    public val title: TextView
    public val description: TextView

    /**
     * Binds the share delivery content to the view.
     *
     * @param sectionContent represented as an interface to be cast
     * it with the correct type in the correct overlay
     */
    final override fun updateOverlay(sectionContent: SectionContent?) {
        // Null passes through as null, but any other SectionContent subtype makes this cast throw
        // ClassCastException.
        val shareDelivery = sectionContent as ShareDelivery?

        if (shareDelivery == null || !shareDelivery.isValid) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            setTextOrHide(title, shareDelivery.title)
            setTextOrHide(description, shareDelivery.subtitle)

            val action = shareDelivery.action
            val layout = buttonContainer

            // Only the button container hides here; the title and description stay as set above.
            if (action == null || !action.isDisplayable) {
                layout.visibility = View.GONE
            } else {
                // If the colour cannot be parsed, setFormat hides the container, but the steps
                // below still run on it.
                setFormat(
                    action.style.backgroundColor
                )
                if (action != null && action.label != null && !action.label
                        .isEmpty()
                ) {
                    // An empty label leaves the label view untouched, so it keeps its earlier text
                    // and visibility.
                    setTextOrHide(label, action.label)
                }
                if (action != null && action.style != null && action.style.textColor != null &&
                    !action.style.textColor.isEmpty()
                ) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, and nothing here catches it.
                    label.setTextColor(
                        Color.parseColor(action.style.textColor)
                    )
                }
                if (action != null && action.iconUrl != null &&
                    !action.iconUrl.isEmpty()
                ) {
                    val iconUrl = action.iconUrl

                    // The icon is never hidden in this method, so without an iconUrl it keeps the
                    // visibility it already had.
                    icon.visibility = View.VISIBLE

                    val imageLoader = ImageLoader2.builder()
                    imageLoader.imageContainer = icon
                    imageLoader.url(iconUrl)
                    imageLoader.prefix = "discounts_payers_"
                    imageLoader.load()
                }
                if (action != null && action.style != null && action.style.textColor != null &&
                    !action.style.textColor.isEmpty()
                ) {
                    // The same textColor tints the icon, so the icon matches the label.
                    icon.setColorFilter(
                        Color.parseColor(action.style.textColor)
                    )
                }
                if (action != null && action.link != null && !action.link.isEmpty()) {
                    // A click listener is only attached when a link exists; without one, any
                    // listener set on an earlier bind stays in place.
                    layout.setOnClickListener(ShareDeliveryClickListener(this, shareDelivery, 0))
                }
            }
        }
    }

    /**
     * Parses the colour, finds the action_shape layer in the container's LayerDrawable background
     * and fills it. Only IllegalArgumentException is caught, which hides the container; a
     * background of another drawable type throws ClassCastException instead.
     */
    private fun setFormat(backgroundColor: String?) {

        val container = buttonContainer

        try {
            val intColor = Color.parseColor(backgroundColor)
            val descriptionBackground = container.background as LayerDrawable
            val drawable = descriptionBackground.findDrawableByLayerId(
                PayersViewIds.action_shape
            ) as GradientDrawable
            drawable.setColor(intColor)
            container.background = descriptionBackground
        } catch (e: IllegalArgumentException) {
            container.visibility = View.GONE
        }
    }

    init {
        // The layout is attached to this view, so the findViewById calls below can find its
        // children.
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_share_delivery_view, this)

        buttonContainer = findViewById(PayersViewIds.delivery_button_container)
        icon = findViewById(PayersViewIds.discounts_payers_details_delivery_button_icon)
        label = findViewById(PayersViewIds.discounts_payers_details_delivery_button_label)
        title = findViewById(PayersViewIds.share_delivery_title)
        description = findViewById(PayersViewIds.share_delivery_description)
    }

    public companion object {
        public const val DEFAULT_STYLE = 0

        @JvmStatic
        public fun setTextOrHide(textView: TextView, text: String?) {
            if (text.isNullOrEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = text
            }
        }
    }
}
