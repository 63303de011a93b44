/*
 * Renders a balance card from a BalanceCardResponse: the card layout is inflated into this view
 * once at construction, and onBind copies the bound model onto its children. onBind passes the
 * amount through a visibility observer that supplies either the shown or the hidden amount, then
 * applies spacing, styles the title and subtitle, sets up the optional button and the whole-card
 * click, and finally rewrites the container constraints. That last step reads the button's
 * visibility, so it has to run after setupButton. Both click paths send their link,
 * sectionIdWidget and componentIdWidget to deepLinkListener, and the tracking containers hold the
 * matching section, component and event data.
 */
package com.quanerex.android.multiwidget.widgets.balance_card.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import android.graphics.Color
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.WidgetIds
import com.quanerex.android.multiwidget.widgets.WidgetLayouts
import com.quanerex.android.multiwidget.widgets.activity_feed.model.ActivityFeedTextStyle
import com.quanerex.android.multiwidget.widgets.activity_feed.model.FindByFontWeightType
import com.quanerex.android.multiwidget.widgets.balance_card.model.Amount
import com.quanerex.android.multiwidget.widgets.balance_card.model.BalanceCardResponse
import com.quanerex.android.multiwidget.widgets.balance_card.model.Style
import com.quanerex.android.multiwidget.widgets.balance_card.model.Subtitle
import com.quanerex.android.multiwidget.widgets.databinding.BalanceCardBinding
import com.quanerex.android.multiwidget.widgets.utils.ButtonType
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

class BalanceCardWidgetView(context: Context) : WidgetView<BalanceCardResponse>(
    context = context,
    margins = WidgetDimens.multiwidget_widgets_no_spacing
) {

    /**
     * Passing this as the root attaches the inflated layout to this view, so bind receives this
     * view and resolves the child views inside it.
     */
    private val binding: BalanceCardBinding =
        LayoutInflater
            .from(context)
            .inflate(WidgetLayouts.multiwidget_widgets_balance_card, this)
            .let { view ->
                BalanceCardBinding.bind(view)
            }

    override fun onBind() {
        // Without a model nothing is rebound, and the views keep whatever an earlier bind set.
        val model = model ?: return
        // The first callback binds the amount, the second one the hidden amount
        BankingBalanceState.observeVisibility(
            context,
            { setupAmount(model.amount, model.accessibilityText) },
            { setupAmount(model.hidden?.amount, model.hidden?.accessibilityText) }
        )
        // The spacing goes on the inner container, because the widget itself is constructed with
        // no spacing.
        applyMargins(binding.walletHomeBalanceCardWidgetContainer, model.margin)
        applyPaddings(binding.walletHomeBalanceCardWidgetContainer, model.padding)
        model.title?.let {
            binding.walletHomeBalanceCardWidgetTextTitle.setupTextFormat(it)
        }
        model.subtitle?.let {
            setupSubtitle(it)
        }
        // With a null button, setupButton is skipped, so the button keeps the visibility set by
        // the layout or by an earlier bind, and the constraint step reads that value.
        model.button?.let {
            setupButton(it)
        }
        setupClick(model.link, model.eventData)
        // This must stay after setupButton, since it derives the layout from the visibility that
        // setupButton just set.
        adjustLayoutForButtonVisibility()
    }

    /**
     * clone copies the container's current constraints, so only the two visibilities and the
     * title's end anchor change. Both branches clear the title's END before connecting it, so the
     * old anchor is replaced rather than kept alongside the new one.
     */
    private fun adjustLayoutForButtonVisibility() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.walletHomeBalanceCardWidgetContainer)

        // Only GONE counts as hidden, so an INVISIBLE button still reserves its space next to the
        // title.
        val isButtonVisible = binding.walletHomeBalanceCardWidgetButton.visibility != GONE
        if (isButtonVisible) {
            // Adjust the constraints when the button is visible
            constraintSet.setVisibility(
                com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_balance_card_widget_button,
                VISIBLE
            )
            constraintSet.setVisibility(
                com.quanerex.android.multiwidget.widgets.WidgetIds.balance_card_button_tracking,
                VISIBLE
            )
            constraintSet.clear(
                WidgetIds.wallet_home_balance_card_widget_text_title,
                ConstraintSet.END
            )
            // Ending the title at the start of the tracking wrapper keeps long title text from
            // running under the button.
            constraintSet.connect(
                WidgetIds.wallet_home_balance_card_widget_text_title,
                ConstraintSet.END,
                WidgetIds.balance_card_button_tracking,
                ConstraintSet.START
            )
        } else {
            // Adjust the constraints when the button is not visible
            constraintSet.setVisibility(
                com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_balance_card_widget_button,
                GONE
            )
            constraintSet.setVisibility(
                com.quanerex.android.multiwidget.widgets.WidgetIds.balance_card_button_tracking,
                GONE
            )
            constraintSet.clear(
                WidgetIds.wallet_home_balance_card_widget_text_title,
                ConstraintSet.END
            )
            // With no button, the title stretches to the container's end.
            constraintSet.connect(
                WidgetIds.wallet_home_balance_card_widget_text_title,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
        }
        // applyTo also pushes the visibilities stored in the set onto the views.
        constraintSet.applyTo(binding.walletHomeBalanceCardWidgetContainer)
    }

    private fun setupSubtitle(subtitle: Subtitle) {
        binding.subtitle.apply {
            // The check reads the bound model's subtitle text, and an empty or null text hides the
            // subtitle view.
            if (model?.subtitle?.text.isNullOrEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                setupTextFormat(subtitle)
                // This runs after setupTextFormat, so the parsed subtitle color replaces the color
                // applied there.
                setTextColor(Color.parseColor(subtitle.textColor))
            }
        }
    }

    private fun setupButton(button: ButtonType) {
        // Only AndesButton2 shows the button, and every other ButtonType hides it.
        when (button) {
            is ButtonType.AndesButton2 -> {
                binding.walletHomeBalanceCardWidgetButton.apply {
                    visibility = VISIBLE
                    text = button.text
                    size = button.size
                    S3.c(this, null)
                    // Tracking data goes on the wrapper around the button, using the button's own
                    // componentId and eventData.
                    binding.balanceCardButtonTracking.setupTrackingId(
                        sectionIdWidget, button.componentId, button.eventData
                    )
                    setOnClickListener {
                        // If the button has no link, a tap does nothing.
                        button.link?.let { link ->
                            deepLinkListener?.handleDeepLink(
                                link, sectionIdWidget, componentIdWidget, button.eventData
                            )
                        }
                    }
                }
            }
            else -> {
                binding.walletHomeBalanceCardWidgetButton.visibility = GONE
            }
        }
    }

    private fun setupClick(link: String?, eventData: Map<String, Any>?) {
        // The card becomes clickable only when the model's link is non-empty. Otherwise the
        // container's clickability and listener are left unchanged.
        model?.link
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                binding.walletHomeBalanceCardTrackingContainer.setupTrackingId(
                    sectionIdWidget, this.model?.componentId, this.model?.eventData
                )
                binding.walletHomeBalanceCardWidgetContainer.apply {
                    isClickable = true
                    isFocusable = true
                    addForegroundCircleRipple(this)
                    setOnClickListener {
                        link?.let { deepLink ->
                            deepLinkListener?.handleDeepLink(
                                deepLink, sectionIdWidget, componentIdWidget, eventData
                            )
                        }
                    }
                }
            }
    }

    /**
     * A null amount leaves the amount texts from the last bind, but the widget's
     * contentDescription is still replaced, possibly with null.
     */
    private fun setupAmount(amount: Amount?, accessibilityText: String?) {
        amount?.run {
            binding.walletHomeBalanceCardWidgetAmountSymbol.setupAmountComponent(currencySymbol, style)
            binding.walletHomeBalanceCardWidgetAmountFormatted.setupAmountComponent(formattedAmount, style)
            setupAmountCents(amount)
        }
        contentDescription = accessibilityText
    }

    private fun setupAmountCents(amount: Amount) {
        binding.amountCents.apply {
            text = amount.formattedCents
            amount.style?.let { setAmountStyle(this, it) }
            // Cents are drawn at half the formatted amount's pixel size, so a 48px amount gives
            // 24px cents.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.walletHomeBalanceCardWidgetAmountFormatted.textSize / 2)
            // An empty or null cents string hides the view after its text and size have been set.
            visibility = if (amount.formattedCents.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    private fun AndesTextView.setupAmountComponent(text: String?, style: Style?) {
        this.text = text
        style?.let { setAmountStyle(this, it) }
    }

    private fun setAmountStyle(textView: AndesTextView, style: Style) {
        // The gray_900 color is passed as the default argument to colorOrDefault, alongside the
        // style's color.
        val andesColor = ContextCompat.getColor(textView.context, ColorResources.andes_gray_900)
        textView.setTextColor(
            colorOrDefault(null, andesColor, style.color)
        )
    }

    private fun AndesTextView.setupTextFormat(textFormat: ActivityFeedTextStyle) {
        // A null text clears the view instead of keeping earlier text.
        text = textFormat.text ?: ""
        setStyle(textFormat.fontSize.invoke())
        setTextColor(textFormat.color.invoke())
        // A font is applied only when the weight maps to a known type, and otherwise the current
        // font stays.
        FindByFontWeightType.find(textFormat.fontWeight)?.font(this)
    }

    private fun ActionableConstraintLayout.setupTrackingId(
        sectionId: String?,
        componentId: String?,
        eventData: Map<String, Any>?
    ) {
        this.sectionId = sectionId
        this.componentId = componentId
        this.eventData = eventData
    }

    /**
     * The theme's borderless selectable background is set as the foreground, so the ripple draws
     * over the card without replacing its background.
     */
    private fun addForegroundCircleRipple(view: View) {
        val outValue = TypedValue()
        view.context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless, outValue, true
        )
        view.foreground = ContextCompat.getDrawable(view.context, outValue.resourceId)
    }
}
