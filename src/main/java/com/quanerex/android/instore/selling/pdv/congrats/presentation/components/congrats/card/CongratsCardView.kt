/*
 * Builds the sections of a congrats feedback screen with a card icon, as overrides of
 * BaseFeedbackScreen: an optional installments line on top, an optional sale-and-tip breakdown
 * below, the icon, and a card of print and share buttons. Each builder reads only the
 * FeedbackScreenContent it is given and returns null when its section has nothing to show. Every
 * amount goes through the injected CurrencyFormatter, with content.shouldShowDecimals passed on
 * each call. Button events come back through the inherited onEvent, while the button-state Flow
 * and the activity, as lifecycle owner, are handed straight to PrintButtonsView.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.instore.selling.pdv.congrats.CongratsColors
import com.quanerex.android.instore.selling.pdv.congrats.CongratsDimens
import com.quanerex.android.instore.selling.pdv.congrats.DrawableResources
import com.quanerex.android.instore.selling.pdv.congrats.StringResources
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.Divider2
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.BaseFeedbackScreen
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsDetailsBuilder
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.FeedbackScreenContent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.Print
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintButtonsView
import com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats.PdvCongratsActivity
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

/**
 * Open so that DccCongratsCardView can replace buildTopContent; the other three builders are
 * final, so subclasses cannot change them.
 */
internal open class CongratsCardView(
    context: Context,
    private val currencyFormatter: CurrencyFormatter
) : BaseFeedbackScreen(context) {

    /**
     * Keeps the constructor Context, which the builders use to create views and to read strings
     * and dimensions.
     */
    private val appContext = context

    override fun buildTopContent(content: FeedbackScreenContent): View? {
        // Returns null when there is no installments data or only one installment. For example, a
        // count of 1 gives null, while a count of 3 with an installmentsAmount of 100 fills
        // installments_info with "3" and the formatted 100.
        val installmentsContent = content.installmentsContent ?: return null
        val installmentsCount = installmentsContent.installmentsCount
        if (installmentsCount <= 1) return null

        // Inside apply, context is the new text view's own context, which was built from
        // appContext, so the string resolves against the same Context.
        return AndesTextView(appContext, AndesTextViewColor.i.b, AndesTextViewStyle.b.b).apply {
            text = context.getString(
                StringResources.isp_sf_pdv_congrats_installments_info,
                installmentsCount.toString(),
                currencyFormatter.formatCurrency(
                    installmentsContent.installmentsAmount,
                    content.shouldShowDecimals
                )
            )
        }
    }

    final override fun buildBottomContent(content: FeedbackScreenContent): View? {
        // The block needs a positive tip. A null tip counts as zero, and compareTo is used because
        // it ignores scale, so a tip of 0.00, a tip of 0 and any negative tip all return null.
        val amountContent = content.amountContent
        // Compare with ZERO to avoid rendering the block when there isn't any tip
        if ((amountContent.tipAmount ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) <= 0) {
            return null
        }

        // The label of the sale row depends on whether the cart holds products; in both cases its
        // value is sellAmount.
        val saleTitleResourceId = if (content.hasProductsInCart) {
            StringResources.isp_sf_pdv_congrats_amount_products_title
        } else {
            StringResources.isp_sf_pdv_congrats_amount_sale_title
        }

        // Builds two ordered label-to-value pairs, sale first and tip second. The tip's zero
        // fallback only satisfies the nullable type, since a null tip has already returned above.
        val amounts = mutableListOf(
            appContext.getString(saleTitleResourceId) to currencyFormatter.formatCurrency(
                amountContent.sellAmount,
                content.shouldShowDecimals
            ),
            appContext.getString(StringResources.isp_sf_pdv_congrats_amount_tips_title) to
                    currencyFormatter.formatCurrency(
                        amountContent.tipAmount ?: BigDecimal.ZERO,
                        content.shouldShowDecimals
                    )
        )

        // Stacks vertically a divider with a top margin of ui_1_5m and a bottom margin of ui_2m,
        // then the rows built from amounts.
        return LinearLayout(appContext).apply {
            orientation = LinearLayout.VERTICAL
            val divider = Divider2(appContext)
            // Copies the divider's width and height into LinearLayout params so margins can be set
            // without losing its size; getDimension gives pixels as a float, and toInt truncates
            // them.
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(divider.layoutParams)
            params.setMargins(
                0,
                appContext.resources.getDimension(CongratsDimens.ui_1_5m).toInt(),
                0,
                appContext.resources.getDimension(CongratsDimens.ui_2m).toInt()
            )
            divider.layoutParams = params
            // The divider is added before the details so that it sits above them.
            addView(divider, params)
            addView(CongratsDetailsBuilder(appContext).build(amounts))
        }
    }

    final override fun getIconResId(): Int = DrawableResources.isp_sf_pdv_congrats_credit_card_green

    /**
     * Wraps PrintButtonsView in an AndesCard with SMALL padding; which buttons appear follows the
     * content's flags.
     */
    final override fun buildCard(
        content: FeedbackScreenContent,
        buttonState: Flow<Any>,
        lifecycleOwner: PdvCongratsActivity
    ): AndesCard {
        // The order is fixed: buyer print, then product print only when hasPrintProductsAvailable,
        // then share, so the list holds two or three entries.
        val printOptions = mutableListOf<Print>().apply {
            add(Print.PRINT_BUYER)
            if (content.hasPrintProductsAvailable) add(Print.PRINT_PRODUCTS)
            add(Print.SHARE)
        }

        return AndesCard(
            appContext,
            PrintButtonsView(appContext).apply {
                // dispatchEvent points at this screen's onEvent, so each button event goes through
                // the inherited handler.
                setupButtons(
                    print = printOptions,
                    buttonState = buttonState,
                    lifecycleOwner = lifecycleOwner,
                    dispatchEvent = this@CongratsCardView::onEvent
                )
            },
            AndesCardType.a(AndesColor(CongratsColors.andes_transparent, 0f)),
            AndesCardPadding.SMALL
        )
    }

    private companion object
}
