/*
 * Renders one subproduct row from a SubproductsResponse model: an optional icon, a left column of
 * title and subtitle, and a right column with an amount, title and subtitle. onBind drives
 * everything. It registers for balance visibility, so the right column and the accessibility text
 * are rebuilt from either the visible fields or the `hidden` variant each time the state changes.
 * It then fills the icon, the left column and the click action, and applies the model's padding
 * and margin last. The private helpers share the inflated binding and read `model` again where
 * they need fallbacks.
 */
package com.quanerex.android.multiwidget.widgets.subproducts.view

import android.content.Context
import android.view.LayoutInflater
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.WidgetLayouts
import com.quanerex.android.multiwidget.widgets.common.amount.Amount
import com.quanerex.android.multiwidget.widgets.databinding.SubproductsBinding
import com.quanerex.android.multiwidget.widgets.subproducts.model.SubproductColumn
import com.quanerex.android.multiwidget.widgets.subproducts.model.SubproductsResponse
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

/**
 * Also acts as an OdrViewCallback and an ActionableComponent, whose section and component ids are
 * the ones sent with deep-link clicks.
 */
class SubproductsWidgetView(
    context: Context,
) : WidgetView<SubproductsResponse>(
    context = context,
    contentDimens = WidgetDimens.multiwidget_widgets_no_spacing
),
    OdrViewCallback,
    ActionableComponent {

    /**
     * Inflates the subproducts layout with this view as its parent, so the widget itself hosts the
     * row.
     */
    private val binding: SubproductsBinding =
        SubproductsBinding.bind(
            LayoutInflater.from(context).inflate(
                WidgetLayouts.multiwidget_widgets_subproducts,
                this
            )
        )

    override fun setComponentId(componentId: String?) {
        componentIdWidget = componentId
    }

    /**
     * Falls back to "no_id" when no component id has been set.
     */
    override fun getComponentId() = componentIdWidget ?: "no_id"

    override fun setSectionId(sectionId: String?) {
        sectionIdWidget = sectionId
    }

    override fun getSectionId() = sectionIdWidget

    override fun setEventData(eventData: Map<*, *>?) {
        // No-op.
    }

    /**
     * Returns a new mutable map built from the stored event data, so callers who change it leave
     * the stored map as it was; null stays null.
     */
    override fun getEventData(): MutableMap<Any, Any?>? =
        eventDataWidget?.toMutableMap()

    /**
     * Does nothing while `model` is null.
     */
    override fun onBind() {
        model?.let { subproductsResponse ->
            // The right side and the accessibility text follow the balance visibility state.
            BankingBalanceState.observeVisibility(
                context = context,
                onVisible = {
                    setupRightSide(
                        column = subproductsResponse.columnRight
                    )
                    setAccessibility(
                        accessibilityText = subproductsResponse.accessibilityText
                    )
                },
                onHidden = {
                    setupRightSide(
                        column = subproductsResponse.hidden?.columnRight
                    )
                    setAccessibility(
                        accessibilityText = subproductsResponse.hidden?.accessibilityText
                    )
                },
            )

            // A left title of "Savings" gives "Sa" for the icon's initials.
            val initials = getInitials(subproductsResponse.columnLeft?.title?.text)

            setupIcon(
                icon = subproductsResponse.icon,
                initials = initials,
            )

            setupLeftSide(
                column = subproductsResponse.columnLeft
            )

            setupClickAction(
                deepLink = subproductsResponse.link,
                eventData = subproductsResponse.eventData,
            )

            // Runs after all content is set, so the container's spacing comes from the current
            // model.
            changeMarginAndPaddingIfNeeded()
        }
    }

    private fun changeMarginAndPaddingIfNeeded() {
        with(binding.subproductsContainer) {
            applyPaddings(this, model?.padding)
            applyMargins(this, model?.margin)
        }
    }

    /**
     * Keeps at most the first two characters; shorter titles are returned whole, and null stays
     * null.
     */
    private fun getInitials(title: String?) = title?.take(2)

    private fun setAccessibility(accessibilityText: String?) {
        with(binding) {

            // With no accessibility text, the left title is read instead, and an empty description
            // is used when that is missing too.
            root.contentDescription = accessibilityText
                ?: (model?.columnLeft?.title?.text ?: "")

            S3.c(root, null)
        }
    }

    /**
     * Shows the cents view only when formatted cents exist; otherwise its visibility is left
     * unchanged.
     */
    private fun setAmountCentsText(amount: Amount?) {
        amount
            ?.formattedCents
            ?.let { cents ->
                with(binding) {
                    subproductAmountCents.apply {
                        visibility = VISIBLE
                        text = cents
                    }
                }
            }
    }

    private fun setAmountText(amount: Amount?) {
        val formattedAmount = amount?.formattedAmount
        val currencySymbol = amount?.currencySymbol

        // The amount view is changed only when both parts are non-empty; for example, symbol "$"
        // and amount "1.234" display as "$ 1.234".
        if (!formattedAmount.isNullOrEmpty() && !currencySymbol.isNullOrEmpty()) {
            val amountText = "$currencySymbol $formattedAmount"

            with(binding) {
                subproductAmount.apply {
                    visibility = VISIBLE
                    text = amountText
                    // Uses the style's font size when present and 16 otherwise; the value is in
                    // scaled pixels, as TextView.setTextSize(float) treats it.
                    textSize =
                        amount?.style
                            ?.fontSize
                            ?.toFloat()
                            ?: 16f
                }
            }
        }
    }

    private fun setAmountTextFull(amount: Amount?) {
        setAmountText(amount)
        setAmountCentsText(amount)
    }

    private fun setupClickAction(deepLink: String?, eventData: Map<String, Any>?) {
        // With no link the row is made non-clickable and no listener is set.
        if (deepLink.isNullOrEmpty()) binding.root.isClickable = false
        else {
            with(binding) {
                root.setOnClickListener {
                    // The section and component ids are read when the click happens, not when it
                    // is bound.
                    deepLinkListener?.handleDeepLink(
                        deepLink,
                        sectionIdWidget,
                        componentIdWidget,
                        eventData,
                    )
                }
            }
        }
    }

    private fun setupIcon(icon: String?, initials: String?) {
        // Without an icon the image view keeps its current visibility.
        icon ?: return

        with(binding) {
            subproductImage.apply {
                visibility = VISIBLE

                setImage(
                    icon,
                    initials,
                    null
                )
            }
        }
    }

    private fun setupLeftSide(column: SubproductColumn?) =
        with(binding) {
            setupText(subproductsLeftTitle, column?.title)
            setupText(subproductsLeftSubtitle, column?.subtitle)
        }

    /**
     * Called again on each visibility change; when the hidden variant is missing, the column is
     * null and both texts collapse to GONE.
     */
    private fun setupRightSide(column: SubproductColumn?) =
        with(binding) {
            setAmountTextFull(column?.amount)
            setupText(subproductsRightTitle, column?.title)
            setupText(subproductsRightSubtitle, column?.subtitle)
        }

    private fun setupText(
        textView: AndesTextView,
        properties: HomeAndesText?,
    ) {
        // The null-or-empty check runs on the text string, so a missing or empty text hides the
        // view while it still receives an empty string and default styling.
        with(properties?.text) {
            textView.apply {
                visibility = if (!isNullOrEmpty()) VISIBLE else GONE
                text = this@with.orEmpty()
                // Missing color and size fall back to the fixed defaults shown, and the weight is
                // passed on as given, even when null.
                setTextColor(properties?.color ?: AndesTextViewColor.h.b)
                setFontWeight(properties?.weight)
                setStyle(properties?.size ?: AndesTextViewStyle.c.b)
            }
        }
    }
}
