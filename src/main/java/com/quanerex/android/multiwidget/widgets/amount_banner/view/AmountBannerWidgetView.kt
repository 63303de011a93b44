/*
 * Renders a tappable banner card from an AmountBannerResponse model, showing a title, a currency
 * amount with optional cents, an optional start icon and an optional chevron. On bind it
 * subscribes to the banking balance visibility state, filling the text views from the model's main
 * fields or from its hidden fields depending on that state. The click handler, icon, chevron,
 * margins and paddings are applied on each bind apart from that state. Tapping forwards the
 * model's link, the stored section and component ids and the model's event data to the deep link
 * listener.
 */
package com.quanerex.android.multiwidget.widgets.amount_banner.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.amount_banner.model.AmountBannerResponse
import com.quanerex.android.multiwidget.widgets.common.amount.Amount
import com.quanerex.android.multiwidget.widgets.databinding.AmountBannerBinding
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

/**
 * Multiwidget view that shows a banner with a title, an amount, an icon and a chevron.
 */
class AmountBannerWidgetView(context: Context) :
    WidgetView<AmountBannerResponse>(context, spacingDimen = R.dimen.multiwidget_widgets_no_spacing),
    ActionableComponent {

    private fun changeMarginAndPaddingIfNeeded() {
        applyMargins(binding.amountBannerCard, model?.margin)
        applyPaddings(binding.compactBannerContentContainer, model?.padding)
    }

    private fun setAccessibility(accessibilityText: String?) {
        // Falls back to the main model's title text, then to an empty string, so the description
        // is never null; this also holds when binding hidden content.
        binding.amountBannerCard.contentDescription = accessibilityText ?: (model?.title?.text ?: "")
        S3.c(binding.amountBannerCard, null)
    }

    private fun setIcon() {
        // Without an icon the start image is left untouched.
        val icon = model?.icon ?: return
        val view = binding.startImage.apply {
            visibility = View.VISIBLE
        }
        // Prefer a bundled drawable; otherwise load the icon on demand
        val bitmap: Drawable? = view.context?.let {
            // The bundled drawable is looked up from the icon name and PROJECT_PREFIX; a null
            // result falls through to the on-demand loader.
            localDrawable(it, b4.e(icon, PROJECT_PREFIX))
        }
        if (bitmap != null) {
            view.setImageDrawable(bitmap)
        } else {
            val loader = ImageLoaderProvider.create().resource(icon)
            // hideIconOnError is registered so a failed load hides the start image.
            e3.b(loader, ::hideIconOnError)
            loader.into(view)
        }
    }

    private fun setProps(textView: AndesTextView, props: HomeAndesText?) {
        // A null props leaves the text view unchanged, so text from an earlier bind stays.
        props?.let {
            textView.text = it.text
            textView.setFontWeight(it.weight)
            textView.setStyle(it.size)
            textView.setTextColor(it.color)
        }
    }

    private fun setTitleText(title: HomeAndesText?) {
        setProps(binding.amountBannerTitleText, title)
    }

    /**
     * Returns "no_id" when no component id was set.
     */
    override fun getComponentId() = componentIdWidget ?: "no_id"

    override fun getEventData() = getEventDataWidget()?.toMutableMap()

    override fun getSectionId() = sectionIdWidget

    override fun onBind() {
        // Passes both callbacks; the current balance visibility state decides which content is
        // bound.
        BankingBalanceState.observeVisibility(context,
            ::bindVisibleContent,
            ::bindHiddenContent
        )

        setClickListener()
        setIcon()
        setChevron()
        changeMarginAndPaddingIfNeeded()
    }

    override fun setComponentId(componentId: String?) {
        componentIdWidget = componentId
    }

    /**
     * Event data is not stored; getEventData reads it from getEventDataWidget.
     */
    override fun setEventData(eventData: MutableMap<Any, Any>) {
        // NOOP
    }

    override fun setSectionId(sectionId: String?) {
        sectionIdWidget = sectionId
    }

    /**
     * Inflated with this view as parent, so the layout is attached to the widget.
     */
    val binding =
        AmountBannerBinding.inflate(LayoutInflater.from(context), this)

    private fun setAmount(amount: Amount?) {
        val formattedAmount = amount?.formattedAmount
        val currencySymbol = amount?.currencySymbol
        // Both parts are required: "$" and "1.250" give "$ 1.250". If either is missing the view
        // is not hidden, so earlier text remains.
        if (!formattedAmount.isNullOrEmpty() && !currencySymbol.isNullOrEmpty()) {
            binding.amount.apply {
                visibility = View.VISIBLE
                text = "$currencySymbol $formattedAmount"
                textSize = amount?.style?.fontSize?.toFloat() ?: AMOUNT_DEFAULT_SIZE
            }
        }
    }

    private fun setAmountText(amount: Amount?) {
        setAmount(amount)
        setCents(amount)
    }

    private fun setCents(amount: Amount?) {
        val cents = amount?.formattedCents
        // Shown whenever non-null, even if empty, and independently of whether the amount was
        // shown.
        if (cents != null) {
            binding.cents.apply {
                visibility = View.VISIBLE
                text = cents
            }
        }
    }

    private fun setChevron() {
        val chevronIcon = model?.chevron

        binding.endImage.apply {
            // Hidden when the model has no chevron.
            visibility = if (chevronIcon != null) View.VISIBLE else View.GONE

            b4.i(this, chevronIcon?.iconSize)

            val chevronColor = chevronIcon?.color

            // Tint is applied only when a color is given, with Color.BLACK as the default passed
            // to colorOrDefault.
            if (chevronColor != null) {
                setColorFilter(colorOrDefault(context, Color.BLACK, chevronColor))
            }
        }
    }

    private fun setClickListener() {
        // Without a link no click listener is set.
        model?.link?.let { deepLink ->
            setOnClickListener {
                // The link is captured at bind time, while the event data is read from the model
                // at click time.
                deepLinkListener?.handleDeepLink(deepLink, sectionIdWidget, componentIdWidget, model?.eventData)
            }
        }
    }

    private fun bindVisibleContent() {
        with(model) {
            setTitleText(this?.title)
            setAmountText(this?.amount)
            setAccessibility(this?.accessibilityText)
        }
    }

    private fun hideIconOnError(throwable: Throwable) {
        binding.startImage.visibility = View.GONE
    }

    private fun bindHiddenContent() {
        // A null hidden block binds nulls: title and amount stay as they were, and accessibility
        // falls back to the main title.
        with(model?.hidden) {
            setTitleText(this?.title)
            setAmountText(this?.amount)
            setAccessibility(this?.accessibilityText)
        }
    }

    companion object {
        /**
         * Prefix used when resolving bundled icon drawables.
         */
        private const val PROJECT_PREFIX = "multiwidget_widgets_"
        /**
         * Used when the amount style gives no font size.
         */
        private const val AMOUNT_DEFAULT_SIZE = 16f
    }
}
