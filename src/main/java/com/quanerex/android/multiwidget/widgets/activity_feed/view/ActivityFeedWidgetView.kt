/*
 * Renders one activity-feed row from an ActivityFeedResponse. The constructor inflates the row
 * layout into this view and keeps a binding to its children, and onBind pushes each part of the
 * model into its subview. Each setup step sets text, style, images and visibility; some
 * visibilities depend on other parts of the model, such as the payment method text and the status
 * text. alignRowImage reads visibilities set by the earlier steps, so it must run after them.
 * Margins and paddings are applied last, and a tap on the container forwards the model's link to
 * the deep-link listener.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.activity_feed.model.ActivityFeedResponse
import com.quanerex.android.multiwidget.widgets.activity_feed.model.ActivityFeedTextStyle
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Amount
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Date
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Description
import com.quanerex.android.multiwidget.widgets.activity_feed.model.DescriptionStatus
import com.quanerex.android.multiwidget.widgets.activity_feed.model.FindByFontWeightType
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Image
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Title
import com.quanerex.android.multiwidget.widgets.databinding.ActivityFeedWidgetBinding
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import org.apache.commons.lang3.StringUtils
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

/**
 * Widget view whose bound model is held by the WidgetView base; it is given the no-spacing
 * dimension so the row's outer spacing comes from the model's margin and padding.
 */
class ActivityFeedWidgetView(
    context: Context,
) : WidgetView<ActivityFeedResponse>
    (
    context,
    dimens = R.dimen.multiwidget_widgets_no_spacing,
) {

    private val binding: ActivityFeedWidgetBinding

    init {
        // Passing this as the root attaches the inflated children directly to this view, which the
        // bind call below depends on to find them.
        LayoutInflater.from(context).inflate(
            R.layout.multiwidget_widgets_activities_row_activity_feed,
            this
        )
        binding = ActivityFeedWidgetBinding.bind(this)
    }

    /**
     * Nothing happens while the model is null; otherwise every step runs on each bind, so views
     * left untouched by a null part keep their state from the previous bind.
     */
    override fun onBind() {
        model?.let {
            setupTitle(it.title)
            setupDescriptionStatus(it.descriptionStatus)
            setupDescriptionStatusIcon(it.descriptionStatus)
            setupPaymentMethod(it.paymentMethod?.description, it.descriptionStatus)
            setupPaymentMethodLayoutVisibility(it.paymentMethod?.description)
            setupCanvasPaymentMethodIcon(it.paymentMethod?.icon)
            setupAdditionalInfo(it.additionalInfo)
            setupAmount(it.amount)
            setupDate(it.date)
            setCanvasImage(it.image)
            setupAccessibilityText(it.accessibilityText, it.defaultAccessibilityText)
            setupOnActivityPressedListener(it.link, it.eventData)
            alignRowImage()
            setMarginOrPaddingIfRequired(it)
        }
    }

    /**
     * Returns the result of loadImage, or null when the image or its URL is missing; the image
     * view is made visible in either case.
     */
    private fun setCanvasImage(image: Image?): ImageView? {
        val imageView = binding.walletHomeActivityFeedCanvasImage
        imageView.visibility = View.VISIBLE

        val canvasImageOptions = CanvasImageOptions()
        // The border is drawn only when a thickness is present, and toInt truncates it, so 2.7
        // becomes 2.
        image?.borderThickness?.toInt()?.let { borderThickness ->
            val color = image.borderColor?.let { Color.parseColor(it) } ?: 0
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(Color.TRANSPARENT)
            val strokeWidth = dpToPxByDensity(borderThickness)
            shape.setStroke(strokeWidth, color)
            imageView.setPadding(borderThickness, borderThickness, borderThickness, borderThickness)
            imageView.background = shape
        }

        // The image is cropped to a circle and fit inside the view, with the indeterminate
        // placeholder shown until it loads.
        canvasImageOptions.withCircle(true)
        canvasImageOptions.withScale(CanvasScale.FIT)

        val options = CanvasOptions.Builder()
            .withCustomization(canvasImageOptions)
            .withPlaceHolder(AndesDrawableIds.andes_indeterminate).build()

        return image?.urlPath?.let {
            CanvasManager.getInstance().loadImage(imageView.context, it, imageView, options)
        }
    }

    /**
     * Uses the default text only when the given text is null; an empty string is kept as the
     * description.
     */
    private fun setupAccessibilityText(accessibilityText: String?, defaultAccessibilityText: String?) {
        binding.container.contentDescription = accessibilityText?.let {
            it
        } ?: run {
            defaultAccessibilityText
        }
    }

    /**
     * Replaces any earlier listener on each bind; a tap does nothing when the link or the listener
     * is null, and the event data is passed through unchanged.
     */
    private fun setupOnActivityPressedListener(deepLink: String?, eventData: Map<String, Any?>?) {
        binding.container.setOnClickListener {
            deepLink?.let { deepLinkListener?.handleDeepLink(it, COMPONENT_ID, eventData) }
        }
    }

    private fun setMarginOrPaddingIfRequired(model: ActivityFeedResponse) {
        with(binding.container) {
            applyMargins(
                this,
                model.margin
            )
            applyPaddings(
                this,
                model.padding
            )
        }
    }

    /**
     * A null text becomes an empty string; size and color are produced by invoking the model's
     * functions, and an unknown weight key leaves the font as it is.
     */
    private fun setupTextFormat(view: AndesTextView, textFormat: ActivityFeedTextStyle) {
        view.text = textFormat.text ?: ""
        view.setStyle(textFormat.fontSize.invoke())
        view.setTextColor(textFormat.color.invoke())

        FindByFontWeightType.fromWeight(textFormat.key)?.font(view)
    }

    private fun setupTitle(title: Title?) = title?.let { titleTextView ->
        setupTextFormat(binding.title, titleTextView)
    }

    /**
     * The status text is rendered as HTML, and the view is hidden when that text is null or empty;
     * a null description leaves the view unchanged.
     */
    private fun setupDescriptionStatus(descriptionStatus: DescriptionStatus?) =
        descriptionStatus?.let { status ->
            with(binding.descriptionStatus) {
                status.description?.let { textFormat ->
                    textHtml(this, textFormat.text)
                    this.setStyle(textFormat.fontSize.invoke())
                    visibility = if (StringUtils.isNotEmpty(textFormat.text)) View.VISIBLE else View.GONE
                }
            }
        }

    /**
     * Uses the helper on API 24 and above and the deprecated Html.fromHtml below; a null
     * description leaves the current text in place.
     */
    private fun textHtml(view: TextView, description: String?) {
        description?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.text = AndroidUtils.fromHtml(it)
            } else {
                @Suppress("DEPRECATION")
                view.text = Html.fromHtml(it)
            }
        }
    }

    /**
     * The icon is loaded only when a URL is present; visibility is decided separately, so an empty
     * URL hides the view.
     */
    private fun setupDescriptionStatusIcon(descriptionStatus: DescriptionStatus?) {
        with(binding.walletHomeActivityFeedWidgetDescriptionStatusIcon) {
            descriptionStatus?.let { status ->
                status.icon?.let { iconUrl ->
                    val loader: ImageLoader = ImageLoaderProvider.create()
                    loader.source(iconUrl)
                    loader.into(this)
                }
            }
            visibility =
                if (descriptionStatus?.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Example: payment text "" with status text null gives INVISIBLE, keeping the row's height;
     * payment text "" with status text "Approved" gives GONE; any payment text gives VISIBLE.
     */
    private fun setupPaymentMethod(paymentMethod: Description?, descriptionStatus: DescriptionStatus?) =
        paymentMethod?.let { paymentMethodTextView ->
            with(binding.paymentMethod) {
                setupTextFormat(this, paymentMethodTextView)
                // Keeps the row's space when neither the payment method nor the status has text
                visibility = when {
                    this.text.isNotEmpty() -> View.VISIBLE
                    this.text.isEmpty() && descriptionStatus?.description?.text.isNullOrEmpty() -> View.INVISIBLE
                    else -> View.GONE
                }
            }
        }

    /**
     * The layout is shown whenever a payment method description object exists, even if its text
     * turns out empty.
     */
    private fun setupPaymentMethodLayoutVisibility(paymentMethod: Description?) =
        with(binding.paymentMethodLayout) {
            visibility = paymentMethod?.let {
                View.VISIBLE
            } ?: run {
                View.GONE
            }
        }

    /**
     * The ring background is set before the load, and the view is hidden for a null or empty URL.
     */
    private fun setupCanvasPaymentMethodIcon(iconUrl: String?) =
        with(binding.paymentMethodCanvasIcon) {
            iconUrl?.let { imageUrl ->
                setShapeToPaymentIcon(this)
                this.canvasLoadImage(imageUrl)
            }
            visibility = if (iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * Draws a transparent oval with a thin light-gray ring around the payment icon.
     */
    private fun setShapeToPaymentIcon(imageView: ImageView) =
        with(imageView) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(Color.TRANSPARENT)
            shape.setStroke(
                PAYMENT_ICON_STROKE_WIDTH,
                ContextCompat.getColor(context, ColorResources.andes_gray_100_solid)
            )
            background = shape
        }

    private fun setupAdditionalInfo(description: Description?) =
        description?.let { additionalInfoTextView ->
            with(binding.additionalInfo) {
                setupTextFormat(this, additionalInfoTextView)
                visibility =
                    if (text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

    /**
     * A missing amount hides the view; the strike-through flag is OR-ed into the existing paint
     * flags, keeping the others.
     */
    private fun setupAmount(amount: Amount?) =
        with(binding.amount) {
            amount?.let { amountTextView ->
                setupTextFormat(this, amountTextView)

                if (amountTextView.strikeThrough == true) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }

    /**
     * An empty date becomes INVISIBLE rather than GONE, so the row keeps its layout space.
     */
    private fun setupDate(date: Date?) =
        date?.let {
            with(binding.date) {
                setupTextFormat(this, date)
                visibility =
                    if (StringUtils.isNotEmpty(date.text)) View.VISIBLE else View.INVISIBLE
            }
        }

    /**
     * Example: when status, payment method layout and additional info are all visible, both row
     * images get the ui_075m bottom margin; if any of the three is hidden, both margins are reset
     * to 0.
     */
    private fun alignRowImage() =
        with(binding) {
            if (descriptionStatus.visibility == View.VISIBLE &&
                paymentMethodLayout.visibility == View.VISIBLE &&
                additionalInfo.visibility == View.VISIBLE
            ) {
                val centerPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    resources.getDimension(UiDimensions.ui_075m),
                    Resources.getSystem().displayMetrics
                ).toInt()
                setMargins(walletHomeActivityFeedCanvasImage, 0, 0, 0, centerPadding)
                setMargins(walletHomeActivityFeedWidgetDescriptionStatusIcon, 0, 0, 0, centerPadding)
            } else {
                setMargins(walletHomeActivityFeedCanvasImage, 0, 0, 0, 0)
                setMargins(walletHomeActivityFeedWidgetDescriptionStatusIcon, 0, 0, 0, 0)
            }
        }

    companion object {
        /**
         * Passed straight to setStroke, so the width is in pixels.
         */
        private const val PAYMENT_ICON_STROKE_WIDTH = 2
        /**
         * Sent with every deep link so the listener can tell which component raised it.
         */
        private const val COMPONENT_ID = "user_activities"
    }
}
