/*
 * Builds a congrats screen variant by overriding three hooks of CongratsScreenBase: a background
 * drawable, an optional tip breakdown and a footer card of print and share buttons. Amounts from
 * FeedbackScreenContent.amountContent go through CurrencyFormatter2, following shouldShowDecimals,
 * into label/value pairs that CongratsDetailsBuilder lays out under a divider. The footer builds
 * an ordered list of Print actions, passes it to PrintButtonsView with the caller's button-state
 * flow and lifecycle owner, and wraps the result in a card.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_face.Z4
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.Divider2
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsDetailsBuilder
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.Print
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintButtonsView
import com.mercadopago.selling.unified.congrats.CongratsColorIds
import com.mercadopago.selling.unified.congrats.CongratsDimenIds
import com.mercadopago.selling.unified.congrats.CongratsDrawableIds
import com.mercadopago.selling.unified.congrats.CongratsStringIds
import com.mercadopago.selling.utils.extensions.orZero
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Keeps context for building views and reading strings and dimensions. buttonGroupCreator is only
 * forwarded to CongratsScreenBase.
 */
internal class CashFeedbackComponent(
    private val context: Context,
    buttonGroupCreator: CongratsButtonGroupCreator,
    private val currencyFormatter: CurrencyFormatter2
) : CongratsScreenBase(context, buttonGroupCreator) {

    override fun getCardBackgroundRes() = CongratsDrawableIds.andes_pagar_y_cobrar_efectivo_24

    /**
     * Returns null when there is no positive tip, otherwise a vertical layout with a divider above
     * a two-row details block. Example: a null or 0 tip gives null, while sellAmount 1000 with
     * tipAmount 150 gives rows for 1000 and 150.
     */
    override fun createBottomView(content: FeedbackScreenContent): View? {
        val details = content.amountContent
        // compareTo ignores BigDecimal scale, so 0.00 counts as no tip. A negative tip also gives
        // no breakdown, and a null tip becomes zero through orZero.
        val hasTip = details.tipAmount.orZero().compareTo(BigDecimal.ZERO) > 0
        return if (hasTip) {
            // Insertion order is display order: the products row comes first and the tip row
            // second.
            val selections = mutableListOf<Pair<String, String>>()
            val fullAmountText = context
                .getString(CongratsStringIds.isp_sf_congrats_unified_amount_products_title)
            // The first row shows sellAmount, not totalAmount, so the sale and the tip appear
            // separately.
            val purchaseAmountText = currencyFormatter.formatCurrency(
                value = details.sellAmount,
                shouldShowDecimals = content.shouldShowDecimals
            )
            selections.add(Pair(fullAmountText, purchaseAmountText))

            val tipText = context.getString(CongratsStringIds.isp_sf_congrats_unified_tip)
            val tipAmountText = currencyFormatter.formatCurrency(
                value = details.tipAmount.orZero(),
                shouldShowDecimals = content.shouldShowDecimals
            )
            selections.add(Pair(tipText, tipAmountText))

            val tipLayout = LinearLayout(context)
            tipLayout.orientation = LinearLayout.VERTICAL
            val divider = Divider2(context)
            val layoutParams = LinearLayout.LayoutParams(divider.layoutParams)

            // getDimension returns pixels as a float and toInt truncates them, so 18.75 becomes
            // 18.
            layoutParams.setMargins(
                0,
                context.resources.getDimension(CongratsDimenIds.ui_1_5m).toInt(),
                0,
                context.resources.getDimension(CongratsDimenIds.ui_2m).toInt()
            )
            divider.layoutParams = layoutParams
            tipLayout.addView(divider, layoutParams)
            tipLayout.addView(CongratsDetailsBuilder(context).buildDetailsLayout(selections))
            tipLayout
        } else {
            null
        }
    }

    override fun createFooterView(
        content: FeedbackScreenContent,
        buttonState: Flow<*>,
        lifecycleOwner: LifecycleOwner
    ): View {
        // List order sets button order: buyer first, products only when hasPrintProductsAvailable,
        // and share last. This gives two or three actions, so this footer is never null.
        val printerActions = mutableListOf<Print>()
        printerActions.add(Print.PRINT_BUYER)

        if (content.hasPrintProductsAvailable) {
            printerActions.add(Print.PRINT_PRODUCTS)
        }
        printerActions.add(Print.SHARE)

        // The flow and lifecycle owner are passed on unchanged, along with the platform converted
        // by Z4.c and the site id.
        val printerComponent = PrintButtonsView(context).apply {
            setupButtons(
                printerActions,
                buttonState,
                lifecycleOwner,
                { View(context) },
                Z4.c(content.platform),
                content.siteId
            )
        }

        return AndesCard(
            context,
            printerComponent,
            AndesCardType.a(AndesColor(CongratsColorIds.andes_transparent, 0f)),
            AndesCardPadding.SMALL
        )
    }
}
