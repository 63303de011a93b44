/*
 * Renders a text widget from a TextResponse model: the layout is inflated once, and each bind
 * applies the message, margins, alignment, tracking data and an optional badge icon. The message
 * is parsed as HTML, and its anchor links are rerouted so that their clicks, like badge clicks, go
 * to the deep link listener along with the model's event data. Which message is shown is chosen
 * inside the two callbacks given to the banking balance visibility observer. The helpers read the
 * shared `model` and `binding` fields, and onBind does nothing while the model is null.
 */
package com.quanerex.android.multiwidget.widgets.text.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.multiwidget.widgets.utils.applyMargins
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.cardscomponents.utils.HtmlUtils
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.databinding.MultiwidgetWidgetsTextWidgetBinding
import com.quanerex.android.multiwidget.widgets.text.model.BadgePosition
import com.quanerex.android.multiwidget.widgets.text.model.BadgeValue
import com.quanerex.android.multiwidget.widgets.text.model.Message
import com.quanerex.android.multiwidget.widgets.text.model.TextJustify
import com.quanerex.android.multiwidget.widgets.text.model.TextResponse
import com.quanerex.android.multiwidget.widgets.utils.LinkClickSpan
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState

class TextWidgetView(context: Context) : WidgetView<TextResponse>(context) {

    /**
     * Assigned in init only after inflation, because bind(this) needs the layout's children to
     * already be attached to this view.
     */
    private var binding: MultiwidgetWidgetsTextWidgetBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.multiwidget_widgets_text_widget, this)
        binding = MultiwidgetWidgetsTextWidgetBinding.bind(this)
    }

    override fun onBind() {
        // With a null model, views keep whatever state a previous bind left on them.
        model?.let { textResponse ->
            BankingBalanceState.observeVisibility(
                context,
                {
                    setupMessage(binding.walletHomeTextWidgetMessage, textResponse.message)
                },
                {
                    // The second callback shows the hidden variant's message when one exists and
                    // falls back to the main message otherwise.
                    if (textResponse.hidden != null) {
                        setupMessage(binding.walletHomeTextWidgetMessage, textResponse.hidden.message)
                    } else {
                        setupMessage(binding.walletHomeTextWidgetMessage, textResponse.message)
                    }
                }
            )
            setupPosition(binding.walletHomeTextWidgetLayout, textResponse)
            setAlignment(binding.walletHomeTextWidgetMessage, textResponse.alignment)
            setTrackingIds(binding.walletHomeTextWidgetLayout, textResponse.isPrintable)
            // Reads `model` directly rather than the captured textResponse.
            setupBadge()
        }
    }

    /**
     * For example, "icon" becomes "multiwidget_widgets_icon", while "multiwidget_widgets_icon"
     * stays unchanged, so the prefix is never doubled; a null prefix returns the value as is.
     */
    private fun normalizePrefix(value: String, prefix: String?): String {
        return prefix.orEmpty() + value.removePrefix(prefix.orEmpty())
    }

    /**
     * A null link, or no listener set, means the click does nothing.
     */
    private fun onComponentClicked(link: String?, eventData: Map<String, Any>?) {
        link
            ?.let { weblink ->
                deepLinkListener?.handleDeepLink(weblink, sectionIdWidget, componentIdWidget, eventData)
            }
    }

    private fun setAccessibility(layout: LinearLayout, accessibilityText: String?, message: String?) {
        // contentDescription is only overwritten when accessibility text is given; otherwise any
        // earlier value stays.
        accessibilityText?.let {
            layout.contentDescription = it
        }
        // Messages containing an anchor tag get their accessibility delegate cleared
        if (message?.let { Regex("<a\\s+(?:[^>]*?\\s+)?href=([\"']).*?\\1").containsMatchIn(it) } == true) {
            S3.c(layout, null)
        }
    }

    private fun setAlignment(textView: TextView, alignment: String?) {
        // Null or any unknown value maps to start alignment; "right" maps to TEXT_END, so it
        // follows the layout direction.
        textView.textAlignment = when (alignment) {
            TEXT_CENTER -> View.TEXT_ALIGNMENT_CENTER
            TEXT_RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
            else -> View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    private fun setText(text: String?, textView: AndesTextView) {
        // Null or blank text leaves the previous text in the view.
        if (!text.isNullOrBlank()) {
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlUtils.fromHtml(text)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
            // The anchor check runs on the raw HTML string, not on the parsed result.
            if (Regex("<a\\s+(?:[^>]*?\\s+)?href=([\"']).*?\\1").containsMatchIn(text)) {
                // Replace the link spans so that clicks go through the deep link listener
                val spannable = SpannableString(spanned)
                spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    spannable.removeSpan(span)
                    spannable.setSpan(
                        LinkClickSpan {
                            // The model is read at click time, so the event data is whatever the
                            // model holds when the user taps.
                            onComponentClicked(span.url, model?.eventData)
                        },
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                textView.text = spannable
                // Without a movement method, the text view does not pass taps to the replacement
                // spans.
                textView.movementMethod = LinkMovementMethod.getInstance()
            } else {
                textView.text = spanned
            }
        }
    }

    private fun setTextJustificationMode(textView: AndesTextView, textAlignment: TextJustify?) {
        // A null justification changes nothing, and below API 26 it is ignored altogether.
        textAlignment ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setJustificationMode(textAlignment())
        }
    }

    private fun setTrackingIds(layout: ActionableComponent, isPrintable: Boolean?) {
        // Null or false leaves any tracking data set earlier on the layout untouched.
        if (isPrintable == true) {
            val model = this.model
            layout.setEventData(model?.eventData)
            layout.componentId = componentIdWidget
            layout.sectionId = sectionIdWidget
        }
    }

    private fun setupBadge() {
        val imageView: ImageView =
            if (model?.badgePosition == BadgePosition.RIGHT) binding.assetRightImage else binding.assetImage
        // Only the "odr" badge type configures the icon; other types leave both images as they
        // are.
        if (model?.badge?.type == BADGE_TYPE_ODR) {
            val badgeValue = model?.badge?.value
            setupIcon(imageView, badgeValue)
        }
    }

    private fun setupIcon(icon: ImageView, badge: BadgeValue?) {
        badge?.width?.let {
            // Sizes are given in dp and truncated by toInt, so 24.7 becomes 24 dp before the pixel
            // conversion.
            icon.layoutParams.width = dpToPxByDensity(it.toInt())
        }
        badge?.height?.let {
            icon.layoutParams.height = dpToPxByDensity(it.toInt())
        }
        val iconId = badge?.name
        if (badge != null && iconId != null) {
            // Any exception during loading hides the icon instead of propagating.
            runCatching {
                icon.visibility = View.VISIBLE
                // Local drawable first, remote on-demand resource otherwise
                val androidResourceId = icon.context?.let {
                    // The local lookup uses the prefixed name, while the remote loader below uses
                    // the raw iconId.
                    localDrawable(it, normalizePrefix(iconId, "multiwidget_widgets_"))
                }
                if (androidResourceId != null) {
                    icon.visibility = View.VISIBLE
                    icon.setImageDrawable(androidResourceId)
                } else {
                    val loader = OnDemandResources.imageLoader().resource(iconId)
                    e3.b(loader) {
                        icon.visibility = View.GONE
                    }
                    loader.into(icon)
                }
            }.onFailure {
                icon.visibility = View.GONE
            }
        }
        // Set even when there is no badge; a null link then makes the click a no-op.
        icon.setOnClickListener {
            onComponentClicked(badge?.link, model?.eventData)
        }
    }

    private fun setupMessage(textView: AndesTextView, message: Message?) {
        message?.let {
            setText(it.text, textView)
            // A missing color falls back to the default text color.
            textView.setTextColor(it.color?.invoke() ?: AndesTextViewColor.Default)
            setTextJustificationMode(textView, it.textAlignment)
            textView.setStyle(it.fontSize())
            textView.setFontWeight(it.fontWeight())
            // Accessibility applies to the whole layout, and the raw message text is passed so
            // that anchors can be detected.
            binding.walletHomeTextWidgetLayout.let { linearLayout ->
                setAccessibility(linearLayout, it.accessibilityText, it.text)
            }
        }
    }

    private fun setupPosition(layout: LinearLayout, textResponse: TextResponse?) {
        // Null margins leave the layout's current margins unchanged.
        textResponse?.margins?.let {
            applyMargins(layout, Insets(it.start, it.top, it.end, it.bottom))
        }
    }

    companion object {
        /**
         * These compare case-sensitively against model strings, so "Center" falls through to start
         * alignment.
         */
        private const val TEXT_CENTER = "center"
        private const val TEXT_RIGHT = "right"
        private const val BADGE_TYPE_ODR = "odr"
    }
}
