/*
 * Renders a server-driven exchange-rate card: the raw AmountExchangeRateCardAndes params are first
 * converted into a CardModel with Andes defaults filled in for every missing field, then the card
 * is laid out from that model. The layout is a header row (optional title, then optional
 * price-change pill) over an optional row of amount containers that split the width equally.
 * Render reads only params and the incoming modifier, so the id and commonParams properties play
 * no part in what is drawn.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.quanerex.android.andes.components.badge.AndesBadgeBackgroundType
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgePill
import com.quanerex.android.andes.components.badge.AndesBadgeSize
import com.quanerex.android.andes.components.button.AndesButtonBackgroundType
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountFormat
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountHierarchy
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSign
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.text.FintechText
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.sdui.common.domain.AmountModel
import com.quanerex.android.mp.banking.sdui.common.domain.ButtonModel
import com.quanerex.android.mp.banking.sdui.common.domain.TextModel
import com.quanerex.android.mp.banking.sdui.dolarexchange.domain.AmountContainerModel
import com.quanerex.android.mp.banking.sdui.dolarexchange.domain.CardModel
import com.quanerex.android.mp.banking.sdui.dolarexchange.domain.PriceChangeIndicatorModel
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountExchangeRateCardAndes
import com.quanerex.android.mp.toolkit.util.setTestTag
import com.quanerex.android.mp.toolkit.util.toAndesColor
import com.quanerex.android.mp.toolkit.util.toAndesCountry
import com.quanerex.android.mp.toolkit.util.toAndesCurrency
import com.quanerex.android.mp.toolkit.util.toAndesTextStyle
import com.quanerex.android.mp.toolkit.util.toBadgeBackgroundType
import com.quanerex.android.mp.toolkit.util.toBadgeColor
import com.quanerex.android.mp.toolkit.util.toBadgeHierarchy
import com.quanerex.android.mp.toolkit.util.toBadgeSize
import com.quanerex.android.mp.toolkit.util.toButtonBackgroundType
import com.quanerex.android.mp.toolkit.util.toButtonHierarchy
import com.quanerex.android.mp.toolkit.util.toButtonSize
import com.quanerex.android.mp.toolkit.util.toMoneyAmountColor
import com.quanerex.android.mp.toolkit.util.toMoneyAmountFormat
import com.quanerex.android.mp.toolkit.util.toMoneyAmountHierarchy
import com.quanerex.android.mp.toolkit.util.toMoneyAmountSign
import com.quanerex.android.mp.toolkit.util.toMoneyAmountSize

/**
 * The annotation carries the server type string for this component, and the constructor properties
 * satisfy the FujiSDUIComponent contract.
 */
@FujiSDUIComponentType("amount_exchange_rate_card_andes")
class DolarExchangeRowAndes(
    override val id: String,
    override val params: AmountExchangeRateCardAndes,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<AmountExchangeRateCardAndes> {

    /**
     * Render first builds cardModel, then draws the Card from it. cardModel is rebuilt on every
     * recomposition, while eventData is remembered against params.
     */
    @Composable
    @Suppress("LongMethod")
    override fun Render(modifier: Modifier) {
        // Every nullable server field gets a concrete fallback here, so the drawing code below
        // never branches on individual style values. It only branches on whether the title, the
        // pill or the container list is present.
        val cardModel = with(params) {
            CardModel(
                title = title?.let {
                    // A null title yields no TextModel and no title text is drawn. A title with
                    // null text still renders, as an empty string. maxLines arrives as a non-Int
                    // number and is narrowed with toInt(), so for example 2.0 becomes 2, and a
                    // missing value falls back to a single line.
                    TextModel(
                        text = it.text ?: "",
                        style = it.style.toAndesTextStyle(AndesTheme.typography.body.medium.regular),
                        color = it.textColor.toAndesColor(AndesTheme.colors.text.primary),
                        maxLines = it.maxLines?.toInt() ?: 1,
                        accessibilityText = it.accessibilityText ?: ""
                    )
                },
                priceChangeIndicatorPill = priceChangeIndicatorPill?.let {
                    // When the pill is null, no badge is drawn in the header. The icon and
                    // iconAlignment are passed through unchanged, with no fallback value.
                    PriceChangeIndicatorModel(
                        text = it.text ?: "",
                        hierarchy = it.hierarchy.toBadgeHierarchy() ?: AndesBadgeHierarchy.Default,
                        color = it.color.toBadgeColor() ?: AndesBadgeColor.default,
                        size = it.size.toBadgeSize() ?: AndesBadgeSize.default,
                        accessibilityText = it.accessibilityText ?: "",
                        icon = it.icon,
                        iconAlignment = it.iconAlignment,
                        backgroundType = it.backgroundType.toBadgeBackgroundType() ?: AndesBadgeBackgroundType.Default
                    )
                },
                amountContainer = amountContainer.map {
                    // amountContainer itself is not nullable and is mapped one to one. An empty
                    // list produces an empty model list, and that hides the whole amount row
                    // below.
                    AmountContainerModel(
                        id = it.id,
                        amount = it.amount?.let { amount ->
                            with(amount) {
                                // A missing amount string becomes empty. showDecimals and
                                // ignoreRedacted default to true, while showZerosDecimal,
                                // isLoading and disabled default to false.
                                AmountModel(
                                    amount = this.amount ?: "",
                                    size = this.size.toMoneyAmountSize() ?: AndesMoneyAmountSize.default,
                                    country = this.country.toAndesCountry() ?: Country.Default,
                                    currency = this.currency.toAndesCurrency() ?: Currency.Default,
                                    format = this.format.toMoneyAmountFormat() ?: AndesMoneyAmountFormat.Default,
                                    sign = this.sign.toMoneyAmountSign() ?: AndesMoneyAmountSign.default,
                                    color = this.color.toMoneyAmountColor() ?: AndesMoneyAmountColor.default,
                                    hierarchy = this.hierarchy.toMoneyAmountHierarchy() ?: AndesMoneyAmountHierarchy.default,
                                    showDecimals = this.showDecimals ?: true,
                                    showZerosDecimal = this.showZerosDecimal ?: false,
                                    suffix = this.suffix ?: "",
                                    isLoading = this.isLoading ?: false,
                                    ignoreRedacted = this.ignoreRedacted ?: true,
                                    disabled = this.disabled ?: false,
                                )
                            }
                        },
                        button = it.button?.let { button ->
                            with(button) {
                                // The arguments are positional, and several share a type (String
                                // and Boolean), so reordering ButtonModel's parameters would
                                // silently swap values. The fourth argument is the negation of
                                // disabled, so a missing disabled gives true. iconAlignment falls
                                // back to "leading" and fullWidth falls back to true.
                                ButtonModel(
                                    this.accessibilityText ?: "",
                                    this.text ?: "",
                                    this.icon,
                                    !(this.disabled ?: false),
                                    this.iconAlignment ?: "leading",
                                    this.fullWidth ?: true,
                                    this.hierarchy.toButtonHierarchy() ?: AndesButtonHierarchy2.default,
                                    this.loading ?: false,
                                    this.progress,
                                    this.progressLabel,
                                    this.url,
                                    this.size.toButtonSize() ?: AndesButtonSize.default,
                                    this.backgroundType.toButtonBackgroundType() ?: AndesButtonBackgroundType.Default,
                                    this.eventData,
                                )
                            }
                        }
                    )
                },
                eventData = params.eventData ?: emptyMap(),
                accessibilityText = params.accessibilityText
            )
        }
        // remember(params) recomputes eventData only when a different params instance arrives.
        // Between those changes, the same map instance is handed to k6.a on each recomposition.
        val eventData = remember(params) { params.eventData }
        // The card modifier goes to k6.a together with the current composer, a key string and
        // eventData. The key is the hash of eventData as text, and a null map hashes to 0, giving
        // "0". The fill-width and test-tag modifiers are applied before that call.
        Card(
            modifier = k6.a(
                0,
                currentComposer,
                modifier
                    .fillMaxWidth()
                    .setTestTag(DOLAR_EXCHANGE_ROW_TEST_TAG),
                params.eventData.hashCode().toString(),
                eventData
            ),
            shape = RoundedCornerShape(AndesTheme.shapes.cornerRadius.large),
            colors = CardDefaults.cardColors(containerColor = AndesTheme.colors.background.secondary),
            border = BorderStroke(AndesTheme.shapes.borderWidth.thin, AndesTheme.colors.border.primary)
        ) {
            // The level16 padding insets all content from the card border, and fillMaxWidth lets
            // the inner rows span the full inner width.
            Column(
                modifier = Modifier
                    .padding(AndesTheme.spacing.scale.level16)
                    .fillMaxWidth()
            ) {
                // Header: title followed by the price change pill
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { cardModel.accessibilityText?.let { contentDescription = it } }
                ) {
                    // The resolved style, color and maxLines from the TextModel are used. The
                    // model's accessibilityText is not read here; the header's description comes
                    // from the card-level text instead.
                    cardModel.title?.let { title ->
                        FintechText(
                            text = title.text,
                            style = title.style,
                            color = title.color,
                            maxLines = title.maxLines
                        )
                    }
                    // padding on an empty Spacer adds level8 on every side. Inside the Row, that
                    // makes a horizontal gap twice level8 wide between the title and the pill.
                    Spacer(Modifier.padding(AndesTheme.spacing.scale.level8))
                    // The semantics block above only sets contentDescription when card-level
                    // accessibilityText is non-null. Otherwise the header row keeps the default
                    // semantics of its children.
                    cardModel.priceChangeIndicatorPill?.let { pill ->
                        AndesBadgePill(
                            hierarchy = pill.hierarchy,
                            color = pill.color,
                            backgroundType = pill.backgroundType,
                            size = pill.size
                        ) {
                            // The pill body is delegated to PriceChangeIndicatorPillContent with
                            // the whole model. AndesBadgePill itself receives only the visual
                            // settings.
                            PriceChangeIndicatorPillContent(model = pill)
                        }
                    }
                }
                // This check skips both the spacer and the row, so a card with no containers ends
                // right after the header with no trailing gap.
                if (cardModel.amountContainer.isNotEmpty()) {
                    // Only bottom padding is set, so this adds a vertical gap of level16 and no
                    // horizontal width.
                    Spacer(Modifier.padding(bottom = AndesTheme.spacing.scale.level16))
                    // Amount containers share the row width equally
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AndesTheme.spacing.scale.level12)
                    ) {
                        // Each item gets weight(1f), so the width left after the level12 gaps is
                        // split evenly. For example, three items leave two gaps of level12, and
                        // each item takes a third of the rest.
                        cardModel.amountContainer.forEach {
                            AmountContainerItem(model = it, modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }

    /**
     * The test tag is attached to the card's modifier before it is passed to k6.a, so UI tests can
     * find the card by this string.
     */
    companion object {
        const val DOLAR_EXCHANGE_ROW_TEST_TAG = "dolar_exchange_row"
    }
}
