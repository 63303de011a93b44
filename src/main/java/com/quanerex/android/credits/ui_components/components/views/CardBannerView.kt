/*
 * Builds a card banner from an inflated layout and exposes properties whose setters push values
 * straight into its child views. The binding is created lazily, and every child holder goes
 * through it, so the layout is inflated and added once, on first use. The constructor reads XML
 * attributes and passes some of them through the same setters used at runtime, so a shown card
 * state icon also hides both card number views. Padding, the disabled look and click handling are
 * set by separate methods.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.credits.ui_components.components.ColorResources
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.StyleableRes
import com.quanerex.android.credits.ui_components.components.databinding.CardBannerBinding
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

class CardBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_ZERO
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot false and then calling addView attaches the layout exactly once,
     * on the first access of any holder below; later accesses reuse the same binding.
     */
    private val bindingHolder by lazy {
        val layout = LayoutInflater.from(context).inflate(
            LayoutResources.credits_ui_components_card_banner_layout,
            this,
            false
        )
        addView(layout)
        CardBannerBinding.bind(layout)
    }

    private val cardBannerViewHolder by lazy { bindingHolder.cardBanner }

    private val cardTypeViewHolder by lazy { bindingHolder.cardType }

    private val cardNumberHiddenViewHolder by lazy { bindingHolder.cardNumberHidden }

    private val cardNumberViewHolder by lazy { bindingHolder.cardNumber }

    private val franchiseIconViewHolder by lazy { bindingHolder.franchiseIcon }

    private val cardStateIconViewHolder by lazy { bindingHolder.cardStateIcon }

    private val chevronIconViewHolder by lazy { bindingHolder.chevronIcon }

    /**
     * An empty string skips resolveColor and leaves the card color from the layout; a non-empty
     * value is resolved through the context each time it is set.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                cardBannerViewHolder.setCardBackgroundColor(context.resolveColor(value))
            }
        }

    var cardType: String = ""
        set(value) {
            field = value
            // The value goes through getTextFromHtml, unlike the XML cardType value, which init
            // writes to the view raw.
            cardTypeViewHolder.text = value.getTextFromHtml(context)
        }

    var cardNumber: TextModel = TextModel("", FontModel("", "", ""))
        set(value) {
            field = value
            cardNumberViewHolder.setCustomText(value.text)
            // Each font property string is mapped by the fromString of its own type before it is
            // applied.
            cardNumberViewHolder.setCustomFontStyle(TextFontStyle.fromString(value.fontProperties.fontStyle))
            cardNumberViewHolder.setCustomFontSize(FontSize.fromString(value.fontProperties.fontSize))
            cardNumberViewHolder.setCustomAlignment(TextAlignment.fromString(value.fontProperties.alignment))
            // Padding changes only when withPadding is non-null, so a null keeps whatever padding
            // the view already had.
            value.withPadding?.let {
                cardNumberViewHolder.setWithPadding(it)
            }
        }

    val cardNumberView: TextView
        get() = cardNumberViewHolder

    var franchiseIcon: String? = null
        set(value) {
            field = value
            // The first callback ignores a null drawable and otherwise shows it and makes the icon
            // visible; the second hides the icon only when its argument is non-null.
            i6.i(context, value).a(
                { drawable ->
                    drawable?.also {
                        franchiseIconViewHolder.setImageDrawable(drawable)
                        franchiseIconViewHolder.visibility = View.VISIBLE
                    }
                },
                {
                    it?.run {
                        franchiseIconViewHolder.visibility = View.GONE
                    }
                }
            )
        }

    var cardStateIcon: String? = null
        set(value) {
            field = value
            // A shown state icon takes the card number's place: both the hidden and the plain
            // number views go GONE. The second callback, given a non-null argument, reverses all
            // three visibilities.
            i6.i(context, value).a(
                { drawable ->
                    drawable?.also {
                        cardStateIconViewHolder.setImageDrawable(drawable)
                        cardStateIconViewHolder.visibility = View.VISIBLE
                        cardNumberHiddenViewHolder.visibility = View.GONE
                        cardNumberView.visibility = View.GONE
                    }
                },
                {
                    it?.run {
                        cardStateIconViewHolder.visibility = View.GONE
                        cardNumberHiddenViewHolder.visibility = View.VISIBLE
                        cardNumberView.visibility = View.VISIBLE
                    }
                }
            )
        }

    init {
        CardBannerBinding.bind(bindingHolder.root)
        // Width fills a LinearLayout parent, and height follows the content.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        context.obtainStyledAttributes(attrs, StyleableRes.CardBannerView, defStyleAttr, DEFAULT_ZERO).apply {
            // The background attribute is read as a boolean to pick the padding, 20dp when true
            // and 0dp otherwise, and then read again as a string for the color.
            val hasBackground = getBoolean(StyleableRes.CardBannerView_CardBannerView_backgroundColor, false)
            val padding = resources.getDimension(
                if (hasBackground) {
                    DimenResources.credits_ui_components_20dp
                } else {
                    DimenResources.credits_ui_components_0dp
                }
            ).toInt()
            setPadding(padding, padding, padding, padding)

            // A missing attribute becomes an empty string, which the setter treats as no color.
            backgroundColor = getString(StyleableRes.CardBannerView_CardBannerView_backgroundColor) ?: ""

            getString(StyleableRes.CardBannerView_CardBannerView_franchiseIcon)?.let {
                franchiseIcon = it
            }

            getString(StyleableRes.CardBannerView_CardBannerView_cardStateIcon)?.let {
                cardStateIcon = it
            }

            // cardType and cardNumber from XML bypass their property setters, so no HTML
            // conversion or font styling is applied and the backing fields keep their defaults.
            getString(StyleableRes.CardBannerView_CardBannerView_cardType)?.let {
                cardTypeViewHolder.text = it
            }

            getString(StyleableRes.CardBannerView_CardBannerView_cardNumber)?.let {
                cardNumberView.setCustomText(it)
            }
            // recycle releases the TypedArray, so no attribute may be read after this call.
            recycle()
        }
    }

    /**
     * Only true has an effect: the card turns gray, clicks are turned off, and the card type and
     * chevron are hidden. Passing false restores none of these.
     */
    fun setDisabled(disabled: Boolean) {
        if (disabled) {
            this.cardBannerViewHolder.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.andes_gray_250_solid
                )
            )
            this.isClickable = false
            this.cardTypeViewHolder.visibility = View.GONE
            this.chevronIconViewHolder.visibility = View.GONE
        }
    }

    /**
     * Applies the same 20dp-or-0dp rule as init to all four sides.
     */
    fun setWithPadding(withPadding: Boolean) {
        val padding = resources.getDimension(
            if (withPadding) {
                DimenResources.credits_ui_components_20dp
            } else {
                DimenResources.credits_ui_components_0dp
            }
        ).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /**
     * A null event leaves any existing listener in place. setOnClickListener also makes the view
     * clickable, so calling this after setDisabled turns clicks back on.
     */
    fun setEvent(event: (() -> Unit)?) {
        event?.let { action ->
            setOnClickListener { action() }
        }
    }

    companion object {

        /**
         * Passed as both defStyleAttr and defStyleRes, where zero means no default style.
         */
        const val DEFAULT_ZERO = 0
    }
}
