/*
 * Renders one activity row from an ActivityLegacyResponse model. The constructor inflates the row
 * layout into this view and binds it. When a model is set, onBind hands each part of it to a setup
 * method that fills one child view. The text parts share setupTextFormat for text, style, color
 * and font weight. The status drives three things: the status text, the description's visibility
 * and the icon. A tap on the container passes the model's link and event data to the deep link
 * listener under a fixed component id.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.ActivityLegacyResponse
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.Amount
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.Date
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.Description
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.FindByFontWeightType
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.FindByIconStatusType
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.Image
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.LegacyActivityTextStyle
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.Status
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.Title
import com.quanerex.android.multiwidget.widgets.databinding.ActivityWidgetBinding
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

class ActivityLegacyWidgetView(context: Context) : WidgetView<ActivityLegacyResponse>(
    context = context,
    spacing = R.dimen.multiwidget_widgets_no_spacing
) {

    private lateinit var binding: ActivityWidgetBinding

    /**
     * The layout is inflated with this view as its root, so binding it to this must come after
     * inflation; the binding is lateinit, so no setup method may run before init finishes.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.multiwidget_widgets_activities_row_activity_legacy, this)
        binding = ActivityWidgetBinding.bind(this)

    }

    /**
     * The image view is made visible even when the image or its url is null; in that case no load
     * starts.
     */
    private fun setupCanvasImage(image: Image?) =
        with(binding.canvasImage) {
            visibility = View.VISIBLE
            val options = CanvasImageOptions().apply {
                image?.borderThickness?.let {
                    // The thickness is truncated to a whole number before pixel conversion, so 2.7
                    // becomes 2; padding equal to the stroke keeps the picture inside the oval
                    // ring.
                    val borderThickness = dpToPxByDensity(it.toFloat().toInt())

                    // A missing color gives a transparent ring, but a color string
                    // Color.parseColor cannot read throws IllegalArgumentException.
                    val borderColor = image.borderColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT

                    val drawable = GradientDrawable()
                    drawable.shape = GradientDrawable.OVAL
                    drawable.setColor(Color.TRANSPARENT)
                    drawable.setStroke(borderThickness, borderColor)

                    setPadding(borderThickness, borderThickness, borderThickness, borderThickness)
                    background = drawable
                }
                withCircle(true)
                withScale(CanvasScale.FIT)
            }
            val canvasOptions = CanvasOptions.Builder()
                .withCustomization(options)
                .withPlaceHolder(com.quanerex.android.andesui.R.drawable.andes_indeterminate)
                .build()
            // The indeterminate placeholder shows until the url finishes loading.
            image?.urlPath?.let { CanvasManager.getInstance().loadImage(context, it, this, canvasOptions) }
        }

    private fun setupDate(date: Date?) =
        with(binding.date) {
            date?.let {
                setupTextFormat(this, it)
                // An empty date is made INVISIBLE, so it keeps its space; a null date leaves the
                // view untouched.
                visibility = if (org.apache.commons.lang3.StringUtils.isNotEmpty(it.text)) View.VISIBLE else View.INVISIBLE
            }
        }

    private fun setupDescription(description: Description?, status: Status?) =
        with(binding.description) {
            description?.let {
                setupTextFormat(this, it)
                // Empty description text becomes INVISIBLE only when the status text is also
                // empty; if the status has text, the description becomes GONE.
                visibility = if (text.isNotEmpty()) View.VISIBLE else {
                    if (text.isEmpty() && (status?.text.orEmpty().isEmpty())) View.INVISIBLE else View.GONE
                }
            }
        }

    /**
     * Only formatting is applied here; the amount's visibility is never changed.
     */
    private fun setupAmount(amount: Amount?) =
        with(binding.amount) {
            amount?.let {
                setupTextFormat(this, it)
            }
        }

    private fun setupTitle(title: Title?) =
        with(binding.title) {
            title?.let {
                setupTextFormat(this, it)
            }
        }

    private fun setupStatus(status: Status?) =
        with(binding.status) {
            status?.let {
                // Status text is set raw, without setupTextFormat, so it keeps the layout's style;
                // empty text hides the view as GONE.
                this.text = it.text
                visibility = if (org.apache.commons.lang3.StringUtils.isNotEmpty(it.text)) View.VISIBLE else View.GONE
            }
        }

    private fun setupIcon(status: Status?) =
        with(binding.statusIcon) {
            // The lookup matches statusIcon against each enum status, ignoring case; with no match
            // or no icon, the view's image and visibility stay as they were.
            FindByIconStatusType.values()
                .find { it.status.equals(status?.statusIcon, true) }?.let {
                    it.icon?.let { t ->
                        setImageResource(t)
                        visibility = View.VISIBLE
                    }
                }
        }

    override fun onBind() {
        // With no model, nothing is rebound.
        model?.run {
            setupTitle(title)
            setupStatus(status)
            setupDescription(description, status)
            setupAmount(amount)
            setupDate(date)
            setupCanvasImage(image)
            setupIcon(status)
            setupAccessibilityText(accessibilityText, defaultAccessibilityText)
            setupOnActivityPressedListener(link, eventData)
        }
    }

    private fun setupAccessibilityText(text: String?, defaultText: String?) {
        with(binding.container) {
            // The explicit text wins, and the default is used only when it is null.
            contentDescription = text ?: defaultText
        }
    }

    private fun setupTextFormat(textView: AndesTextView, textFormat: LegacyActivityTextStyle) {
        with(textView) {
            // Null text is shown as an empty string.
            setText(textFormat.text.orEmpty())

            setStyle(textFormat.fontSize())

            setTextColor(textFormat.color())

            // The font is applied only when the style key equals a known weight, ignoring case;
            // otherwise the current font stays.
            FindByFontWeightType.values()
                .find { it.weight.equals(textFormat.key, true) }
                ?.run {
                    font(textView)
                }
        }
    }

    private fun setupOnActivityPressedListener(deeplink: String?, eventData: Map<String, Any>?) =
        with(binding.container) {
            // Each bind replaces the previous listener; a click does nothing when the link or the
            // listener is null.
            setOnClickListener {
                deeplink?.let { link ->
                    this@ActivityLegacyWidgetView.deepLinkListener?.handleDeepLink(link, COMPONENT_ID, eventData)
                }
            }
        }

    companion object {
        /**
         * Sent with every deep link to identify this widget.
         */
        private const val COMPONENT_ID = "user_activities"
    }
}
