/*
 * Builds another congrats screen variant on CongratsScreenBase with the same structure: a
 * background drawable, an optional tip breakdown and a footer. The breakdown differs only in the
 * label of its first row and in how a tip is detected. The footer has three outcomes, chosen by
 * site, device and platform: a hidden empty View, null when no print action applies, or a card of
 * print buttons that never includes a share action.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.Divider2
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsDetailsBuilder
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.Print
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintButtonsView
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.unified.congrats.CongratsColorIds
import com.mercadopago.selling.unified.congrats.CongratsDimenIds
import com.mercadopago.selling.unified.congrats.CongratsDrawableIds
import com.mercadopago.selling.unified.congrats.CongratsStringIds
import com.mercadopago.selling.utils.extensions.orZero
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Keeps context for building views and strings. buttonGroupCreator is only forwarded to the base
 * class.
 */
internal class QrFeedbackComponent(
    private val context: Context,
    buttonGroupCreator: CongratsButtonGroupCreator,
    private val currencyFormatter: CurrencyFormatter2
) : CongratsScreenBase(context, buttonGroupCreator) {

    override fun getCardBackgroundRes() = CongratsDrawableIds.andes_ui_charge_qr_code_24

    /**
     * Returns null when the tip is null or zero, otherwise a divider above a sale row and a tip
     * row. Example: sellAmount 800 with tipAmount 80 gives rows for 800 and 80, each formatted per
     * shouldShowDecimals.
     */
    override fun createBottomView(content: FeedbackScreenContent): View? {
        val details = content.amountContent
        // Uses equals rather than a greater-than check, so a negative tip such as -5 still
        // produces the breakdown. A null tip becomes zero through orZero and produces none.
        val hasTip = details.tipAmount.orZero() != BigDecimal.ZERO
        return if (hasTip) {
            // Insertion order is display order: the sale row comes first, then the tip row.
            val selections = mutableListOf<Pair<String, String>>()
            val fullAmount = context
                .getString(CongratsStringIds.isp_sf_congrats_unified_sale)
            val purchaseAmount = currencyFormatter.formatCurrency(
                value = details.sellAmount,
                shouldShowDecimals = content.shouldShowDecimals
            )
            selections.add(Pair(fullAmount, purchaseAmount))

            val tipText = context.getString(CongratsStringIds.isp_sf_congrats_unified_tip)
            val tipAmountText = currencyFormatter.formatCurrency(
                value = details.tipAmount.orZero(),
                shouldShowDecimals = content.shouldShowDecimals
            )
            selections.add(Pair(tipText, tipAmountText))

            val tipLayout = LinearLayout(context)
            tipLayout.orientation = LinearLayout.VERTICAL
            val divider = Divider2(context)
            // Copies the divider's existing layout params so its size is kept and only the margins
            // change.
            val layoutParams = LinearLayout.LayoutParams(divider.layoutParams)

            // Pixel dimensions are truncated by toInt, so 18.75 becomes 18.
            layoutParams.setMargins(
                0,
                context.resources.getDimension(CongratsDimenIds.ui_1_5m).toInt(),
                0,
                context.resources.getDimension(CongratsDimenIds.ui_2m).toInt()
            )
            divider.layoutParams = layoutParams
            tipLayout.addView(divider, layoutParams)
            // Added after the divider, so the details block sits below it.
            tipLayout.addView(CongratsDetailsBuilder(context).buildDetailsLayout(selections))
            tipLayout
        } else {
            null
        }
    }

    /**
     * The nullable return lets the caller receive no footer at all when neither print action
     * applies.
     */
    override fun createFooterView(
        content: FeedbackScreenContent,
        buttonState: Flow<*>,
        lifecycleOwner: LifecycleOwner
    ): View? {
        // Filled only in the else branch below. The early return never uses it.
        val printerActions = mutableListOf<Print>()
        // mPOS devices in MLA get a hidden placeholder instead of the printer card
        if (content.siteId == SiteId.MLA && content.isMpos) {
            // A GONE view takes no layout space, yet the method still returns a non-null View
            // here.
            return View(context).apply {
                visibility = View.GONE
            }
        } else {
            // PRINT_BUYER is offered only on SMART_POS. On any other platform the list can stay
            // empty.
            if (content.platform == SellingFrameworkPlatform.SMART_POS) {
                printerActions.add(Print.PRINT_BUYER)
            }

            if (content.hasPrintProductsAvailable) {
                printerActions.add(Print.PRINT_PRODUCTS)
            }

            // Example: a non-SMART_POS device without print products has an empty list and gets
            // null. SMART_POS with products gets the buyer button followed by the products button.
            if (printerActions.isEmpty()) {
                return null
            } else {
                // Only siteId is passed by name after the four positional arguments, so at least
                // the fifth parameter of setupButtons keeps its default. No platform value is
                // passed, unlike the other variant.
                val printerComponent = PrintButtonsView(context).apply {
                    setupButtons(
                        printerActions,
                        buttonState,
                        lifecycleOwner,
                        { View(context) },
                        siteId = content.siteId
                    )
                }

                // The card uses the same transparent colour and small padding as the other
                // variant's footer.
                return AndesCard(
                    context,
                    printerComponent,
                    AndesCardType.a(AndesColor(CongratsColorIds.andes_transparent, 0f)),
                    AndesCardPadding.SMALL
                )
            }
        }
    }
}
