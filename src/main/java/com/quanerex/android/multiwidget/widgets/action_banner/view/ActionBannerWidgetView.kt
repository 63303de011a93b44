/*
 * Shows an action banner: a tappable card with HTML-formatted title text, a background colour, an
 * optional right-hand image and an optional button, all filled from the bound
 * ActionBannerResponse. The layout is inflated once at construction, and its binding is reused on
 * every bind. onBind applies the model fields one after another, and each setter returns without
 * touching its view when its field is null. Taps on the card and on the button both go through
 * onItemClicked, which sends a link, the section id and a component id to the inherited
 * deepLinkListener.
 */
package com.quanerex.android.multiwidget.widgets.action_banner.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.multiwidget.widgets.utils.applyMargins
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.WidgetDrawables
import com.quanerex.android.multiwidget.widgets.WidgetLayouts
import com.quanerex.android.multiwidget.widgets.WidgetStringIds
import com.quanerex.android.multiwidget.widgets.action_banner.model.ActionBannerButton
import com.quanerex.android.multiwidget.widgets.action_banner.model.ActionBannerResponse
import com.quanerex.android.multiwidget.widgets.databinding.BannerWidgetBinding
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import java.util.Locale

class ActionBannerWidgetView @JvmOverloads constructor(
    context: Context
) : WidgetView<ActionBannerResponse>(
    context = context,
    padding = WidgetDimens.multiwidget_widgets_no_spacing
), ActionableComponent {

    private val binding: BannerWidgetBinding

    /**
     * Inflating with this view as root attaches the layout's children to it, so the bind call
     * after it can find them; binding before inflating would fail.
     */
    init {
        LayoutInflater.from(context)
            .inflate(WidgetLayouts.multiwidget_widgets_action_banner, this)

        binding = BannerWidgetBinding.bind(this)
    }

    /**
     * Every step reads the current model. With a null model, only the click listener, the empty
     * content description and the margin step still act.
     */
    override fun onBind() {
        setText(title = model?.title)
        setBackgroundColor(backgroundColor = model?.backgroundColor)
        setImage(image = model?.image)
        setButton(bannerButton = model?.button, link = model?.button?.link, eventData = model?.button?.eventData)
        setCardClickListener()
        setAccessibility()
        changeMarginIfNeeded()
    }

    /**
     * Reads the id from the model and falls back to "no_id". setComponentId writes
     * componentIdWidget instead, which onItemClicked uses only as a fallback.
     */
    override fun getComponentId(): String = model?.componentId ?: "no_id"

    override fun setComponentId(componentId: String?) {
        componentIdWidget = componentId
    }

    override var sectionId: String?
        get() = sectionIdWidget
        set(value) {
            sectionIdWidget = value
        }

    // Event data always comes from the widget; assigned values are ignored.
    override var eventData: Map<Any?, Any?>?
        get() = eventDataWidget
        set(value) {
        }

    /**
     * Size, weight and colour come from the same HomeAndesText as the text, so a null title leaves
     * all four untouched.
     */
    private fun setText(title: HomeAndesText?) {
        title?.run {
            val textView = binding.text
            textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AndroidUtils.fromHtml(text)
            } else {
                // We use HTML to format text
                Html.fromHtml(text)
            }
            textView.setStyle(size)
            textView.setFontWeight(weight)
            textView.setTextColor(color)
        }
    }

    /**
     * Stacks the card shape under a ripple in one LayerDrawable. The ripple colour is set only
     * when b4.a gives a non-null value. Color.parseColor throws IllegalArgumentException for a
     * string it can't parse. If either resource isn't of the expected drawable type, the card
     * keeps its old background but is still made clickable.
     */
    private fun setBackgroundColor(backgroundColor: String?) {
        backgroundColor?.run {
            val cardView = binding.bannerCardView

            val ripple = AppCompatResources.getDrawable(
                cardView.context,
                WidgetDrawables.multiwidget_widgets_ripple,
            ) as? RippleDrawable

            b4.a(this)?.run {
                ripple?.setColor(ColorStateList.valueOf(this))
            }

            val background = AppCompatResources.getDrawable(
                cardView.context,
                WidgetDrawables.multiwidget_widgets_default_card,
            ) as? GradientDrawable

            background?.setColor(Color.parseColor(this))

            cardView.isClickable = true
            cardView.isFocusable = true

            if (ripple != null && background != null) {
                cardView.background = LayerDrawable(
                    arrayOf(
                        background,
                        ripple
                    )
                )
            }
        }
    }

    /**
     * The view is made visible before loading. A bundled drawable is looked up first, by a name
     * built from image and the prefix string. Only when that lookup returns null is image handed
     * to ImageLoaderProvider as a remote resource.
     */
    private fun setImage(image: String?) {
        image?.run {
            val imageView = binding.rightImage
            imageView.visibility = View.VISIBLE
            val prefix = imageView.context.getString(WidgetStringIds.multiwidget_widgets_prefix)

            // Prefer a bundled drawable; otherwise load the image remotely.
            val vectorDrawable = imageView.context?.let { ctx ->
                localDrawable(
                    ctx,
                    b4.e(
                        image,
                        prefix
                    )
                )
            }
            if (vectorDrawable != null) {
                imageView.setImageDrawable(vectorDrawable)
            } else {
                val builder = ImageLoaderProvider.create()
                builder.resource(image)

                // The lambda handed to e3.b hides the image view again, so no blank slot stays in
                // the layout.
                e3.b(builder) {
                    imageView.visibility = View.GONE
                }

                builder.into(imageView)
            }
        }
    }

    /**
     * The componentId used here comes from the button itself; onItemClicked falls back to
     * componentIdWidget when it is null.
     */
    private fun setButton(
        bannerButton: ActionBannerButton?,
        link: String?,
        eventData: Map<String, Any>?
    ) {
        bannerButton?.run {
            val button = binding.button
            button.visibility = View.VISIBLE
            button.text = title
            button.setHierarchy(mapToAndesHierarchy(hierarchy = hierarchy))

            button.setOnClickListener {
                onItemClicked(link, this.componentId, eventData)
            }
        }
    }

    /**
     * The lambda reads model at tap time, not at bind time, so a later rebind changes the target
     * without setting a new listener.
     */
    private fun setCardClickListener() {
        binding.bannerCardView.setOnClickListener {
            onItemClicked(model?.link, model?.componentId, model?.eventData)
        }
    }

    private fun setAccessibility() {
        // Uses accessibilityText first, then the raw title string (any HTML markup unparsed), then
        // an empty string.
        val description = model?.accessibilityText ?: model?.title?.text ?: ""
        val cardView = binding.bannerCardView
        cardView.contentDescription = description
        S3.c(cardView, null)
    }

    private fun changeMarginIfNeeded() {
        val cardView = binding.bannerCardView
        applyMargins(cardView, model?.margin)
    }

    /**
     * Matching is case-insensitive: "quiet" maps to QUIET. A null or unknown value, such as
     * "loud2", gives LOUD. Locale.ROOT keeps the uppercasing independent of the device locale.
     */
    private fun mapToAndesHierarchy(hierarchy: String?): AndesButtonHierarchy {
        return hierarchy?.run {
            when (uppercase(Locale.ROOT)) {
                LOUD -> AndesButtonHierarchy.LOUD
                QUIET -> AndesButtonHierarchy.QUIET
                TRANSPARENT -> AndesButtonHierarchy.TRANSPARENT
                else -> AndesButtonHierarchy.LOUD
            }
        } ?: AndesButtonHierarchy.LOUD
    }

    /**
     * Returns null and does nothing when no deepLinkListener is set. The sectionId used is always
     * sectionIdWidget.
     */
    private fun onItemClicked(link: String?, componentId: String?, eventData: Map<String, Any>?) =
        deepLinkListener?.handleDeepLink(
            link,
            sectionIdWidget,
            componentId ?: componentIdWidget,
            eventData
        )

    companion object {
        private const val LOUD = "LOUD"
        private const val QUIET = "QUIET"
        private const val TRANSPARENT = "TRANSPARENT"
    }
}
