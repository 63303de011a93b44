/*
 * Fills the base congrats layout for card payments. The top view picks between a conversion
 * caption, an installments line, a tag badge and an interest note, nesting them in LinearLayouts
 * as each condition applies. The bottom view splits the amount into sale and tip rows when a tip
 * exists. The footer is a print and share button row wrapped in a card, and its events return
 * through CardFeedbackEventListener to the base onEvent. All amounts go through the injected
 * CurrencyFormatter using the content's decimals flag.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_face.Z4
import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.Divider
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsDetailsBuilder
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.Print
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintButtonsView
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.unified.congrats.CongratsColorIds
import com.mercadopago.selling.unified.congrats.CongratsDimenIds
import com.mercadopago.selling.unified.congrats.CongratsDrawableIds
import com.mercadopago.selling.unified.congrats.CongratsStringIds
import com.mercadopago.selling.utils.extensions.orZero
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

internal class CreditCardCongratsScreen(
    context: Context,
    private val tagCreator: FeedbackTagBadgeFactory,
    buttonGroupCreator: CongratsButtonGroupCreator,
    private val currencyFormatter: CurrencyFormatter
) : CongratsScreenBase(context, buttonGroupCreator) {

    override fun createTopView(content: FeedbackScreenContent): View? {
        // The conversion caption takes priority. When dccCongrats is set, no installments, badge
        // or interest views are built.
        if (content.dccCongrats) {
            return getDynamicCurrencyConversionCaptionView()
        }

        // Without installments content nothing else is shown, even when a tag type is set.
        val installmentsContent = content.installmentsContent ?: return null

        val siteId = content.siteId
        // Installment information
        val financeType = installmentsContent.financeType
        val installmentsCount = installmentsContent.installmentsCount

        var view: View? = null
        // A count of 1 or less gets no text, so view stays null and only a badge can still produce
        // a top view.
        if (installmentsCount > 1) {
            // There is installment information to show
            val infoView = AndesTextView(
                context,
                AndesTextViewColor.i.b,
                AndesTextViewStyle.b.b
            )

            // The when uses its first match. The PSJ message needs both i5.e(siteId) and
            // FinanceType.PSJ. Other finance types under i5.e get the count-only message, and
            // every other site gets count plus amount. The last branch passes the count as a
            // String and the first two pass an Int, so each must match its string resource's
            // format specifiers.
            view = infoView
            // Set information text
            infoView.text = when {
                // Show PSJ info message
                i5.e(siteId) && financeType == FinanceType.PSJ -> infoView.context.getString(
                    CongratsStringIds.isp_sf_congrats_unified_installments_psj_info_mlc,
                    installmentsCount,
                    currencyFormatter.formatCurrency(
                        installmentsContent.installmentsAmount,
                        content.shouldShowDecimals
                    )
                )

                // Show installments info message (special case for MLC)
                i5.e(siteId) -> infoView.context.getString(
                    CongratsStringIds.isp_sf_congrats_unified_installments_info_mlc,
                    installmentsCount
                )

                // Show installments info message
                else -> infoView.context.getString(
                    CongratsStringIds.isp_sf_congrats_unified_installments_info,
                    installmentsCount.toString(),
                    currencyFormatter.formatCurrency(
                        installmentsContent.installmentsAmount,
                        content.shouldShowDecimals
                    )
                )
            }
        }

        // Card type badge (if has tag type)
        val badgeView = content.tagType?.let {
            // A null result from createBadge is treated the same as having no tag.
            tagCreator.createBadge(context, it)
        }
        // With a badge, the info text (if any) and the badge sit in one horizontal row aligned to
        // the bottom, and the badge gets a 2m left margin.
        if (badgeView != null) {
            view = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.BOTTOM
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Inside apply, view still holds the info text, because the reassignment to this
                // row happens only after apply returns.
                view?.let { this.addView(it) }
                this.addView(
                    badgeView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        this.leftMargin = context.resources.getDimensionPixelSize(
                            CongratsDimenIds.ui_2m
                        )
                    }
                )
            }
        } else {
            // With no info text and no badge the method returns null here, so the interest note
            // below is skipped as well.
            view ?: return null
        }

        // Interest message for PCJ installments
        if (financeType == FinanceType.PCJ && (Z4.c(content.platform) ||
                i5.e(siteId))
        ) {
            // The note is added only for PCJ when Z4.c(content.platform) or i5.e(siteId) holds.
            // The i5.e check also chooses the bank interest text over the client interest text.
            val messageView = AndesTextView(
                context,
                AndesTextViewColor.i.b,
                AndesTextViewStyle.d.b
            ).apply {
                this.text = if (i5.e(siteId)) {
                    context.getString(CongratsStringIds.isp_sf_congrats_unified_pcj_bank_interest)
                } else {
                    context.getString(CongratsStringIds.isp_sf_congrats_unified_interest_your_client)
                }
            }

            // Stacks the previous top view above the note with a 1m gap. As above, view inside
            // apply is still the previous value.
            view = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                view?.let { this.addView(it) }
                this.addView(
                    messageView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        this.topMargin = context.resources.getDimensionPixelSize(
                            CongratsDimenIds.ui_1m
                        )
                    }
                )
            }
        }

        // The result is the info text, the badge row, or either of them wrapped with the interest
        // note below it.
        return view
    }

    /**
     * Returns the dynamic currency conversion caption.
     */
    private fun getDynamicCurrencyConversionCaptionView(): View = AndesTextView(
        context,
        AndesTextViewColor.i.b,
        AndesTextViewStyle.b.b
    ).apply {
        text = context.getString(CongratsStringIds.isp_sf_congrats_unified_dynamic_currency_conversion_caption)
    }

    override fun createBottomView(content: FeedbackScreenContent): View? {
        // Get sells amount and tip amount
        val amountContent = content.amountContent
        // A null tip counts as zero, which means no bottom view is built.
        val tipAmount = amountContent.tipAmount.orZero()

        // We only show a details layout with tip amount if such information exists
        return if (tipAmount > BigDecimal.ZERO) {
            // The sale row's title depends on whether the sale had products in the cart.
            val title = if (content.hasProductsInCart) {
                context.getString(CongratsStringIds.isp_sf_congrats_unified_amount_products_title)
            } else {
                context.getString(CongratsStringIds.isp_sf_congrats_unified_sale)
            }
            // The sale row comes before the tip row. For example, sellAmount 100 and tipAmount 15
            // give two rows holding the formatted 100 and 15.
            val details = mutableListOf<Pair<String, String>>().apply {
                add(
                    title to currencyFormatter.formatCurrency(
                        amountContent.sellAmount,
                        content.shouldShowDecimals
                    )
                )
                add(
                    context.getString(CongratsStringIds.isp_sf_congrats_unified_tip) to
                        currencyFormatter.formatCurrency(
                            tipAmount,
                            content.shouldShowDecimals
                        )
                )
            }

            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL

                val divider = Divider(context)
                // Copies the divider's own layout params, keeping its width and height, before
                // adding a 1.5m top margin and a 2m bottom margin.
                val dividerParams = LinearLayout.LayoutParams(divider.layoutParams).apply {
                    this.setMargins(
                        0,
                        context.resources.getDimension(
                            CongratsDimenIds.ui_1_5m
                        ).toInt(),
                        0,
                        context.resources.getDimension(
                            CongratsDimenIds.ui_2m
                        ).toInt()
                    )
                }
                divider.layoutParams = dividerParams
                this.addView(divider, dividerParams)

                addView(CongratsDetailsBuilder(context).buildDetailsLayout(details))
            }
        } else {
            null
        }
    }

    override fun getCardBackgroundRes(): Int =
        CongratsDrawableIds.isp_sf_pdv_congrats_credit_card_green

    override fun createFooterView(
        content: FeedbackScreenContent,
        buttonState: Flow<CongratsButtonState?>,
        lifecycleOwner: LifecycleOwner
    ): View {
        // Button order is fixed: PRINT_BUYER only on SMART_POS, then PRINT_PRODUCTS when
        // available, then SHARE always last. For example, a non-SMART_POS device without printable
        // products gets only SHARE.
        val buttonsList = mutableListOf<Print>().apply {
            if (content.platform == SellingFrameworkPlatform.SMART_POS) {
                add(Print.PRINT_BUYER)
            }
            if (content.hasPrintProductsAvailable) {
                add(Print.PRINT_PRODUCTS)
            }
            add(Print.SHARE)
        }
        // The listener sends button events to this screen's onEvent, which forwards them to the
        // callback stored by buildScreen.
        return PrintButtonsView(context).apply {
            setupButtons(
                buttonsList,
                buttonState,
                lifecycleOwner,
                CardFeedbackEventListener(this@CreditCardCongratsScreen),
                Z4.c(content.platform),
                content.siteId
            )
        }.let {
            // Wraps the buttons in a card with the same type, transparent color and SMALL padding
            // as the base content card.
            AndesCard(
                context,
                it,
                AndesCardType.a(
                    AndesColor(CongratsColorIds.andes_transparent, 0F)
                ),
                AndesCardPadding.SMALL
            )
        }
    }
}
