/*
 * Defines one static exchange rate card used as preview data. The card has a title using the
 * body-medium emphasis typography token and the primary text color, and a price change pill. It
 * also holds a list of two amount containers, each pairing a USD amount for country AR with a
 * small, full-width button. The closing arguments are null or a fixed int.
 * AmountExchangeRateCardProvider hands this single instance to previews, so any change here shows
 * up in every preview that uses it.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.fake;

import com.quanerex.android.mp.banking.sdui.dolarexchange.model.Amount;
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountContainer;
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountExchangeRateCard;
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.Button;
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.PriceChangeIndicatorPill;
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.Title;
import com.quanerex.android.mp.network.data.model.AmountSizeResponse;
import com.quanerex.android.mp.network.data.model.ButtonSimpleBackgroundTypeResponse;
import com.quanerex.android.mp.network.data.model.ButtonSimpleHierarchyResponse;
import com.quanerex.android.mp.network.data.model.ButtonSimpleSizeResponse;
import com.quanerex.android.mp.network.data.model.ButtonSimpleWidthResponse;
import com.quanerex.android.mp.network.data.model.MoneyAmountStatusResponse;
import com.quanerex.android.mp3.components.amount.FujiAmountCountry;
import com.quanerex.android.mp3.components.amount.FujiAmountSign;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat;
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy;
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle;
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;

import kotlin.collections.CollectionsKt;

/**
 * Fake data for AmountExchangeRateCard previews.
 */
public abstract class DolarExchangeFakes {

    /**
     * Container ids "0" and "1" tell the two entries apart. The amounts are decimal strings, and
     * the first is 29.25 higher (1462.63 − 1433.38). Both buttons share the id "comprar" and the
     * label "Comprar", and both amounts use size 18, currency format, no sign, default status, the
     * string "blue" and the same boolean flags. So the rows differ only by id and figure, and
     * editing one container without the other makes them render differently. The pill passes
     * display text with an arrow and a separate "0.5%" value.
     */
    public static final AmountExchangeRateCard exchangeRateCard = new AmountExchangeRateCard(
            new Title(
                    "Cotizaciones de hoy",
                    FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                    FujiColorToken.TEXT_PRIMARY,
                    1
            ),
            new PriceChangeIndicatorPill(
                    "↑ 0.5%",
                    FujiBadgeStyle.NEUTRAL,
                    FujiBadgePillSize.SMALL,
                    FujiBadgeHierarchy.QUIET,
                    "0.5%"
            ),
            CollectionsKt.listOf(
                    new AmountContainer(
                            "0",
                            new Amount(
                                    "1462.63",
                                    AmountSizeResponse.SIZE_18,
                                    FujiAmountCountry.AR,
                                    FujiMoneyAmountCurrency.USD,
                                    FujiMoneyAmountFormat.CURRENCY,
                                    FujiAmountSign.NONE,
                                    MoneyAmountStatusResponse.DEFAULT,
                                    true,
                                    false,
                                    "blue",
                                    false,
                                    false
                            ),
                            new Button(
                                    "comprar",
                                    "Comprar",
                                    false,
                                    ButtonSimpleSizeResponse.SMALL,
                                    ButtonSimpleWidthResponse.FULL,
                                    ButtonSimpleHierarchyResponse.LOUD,
                                    ButtonSimpleBackgroundTypeResponse.BASIC,
                                    null,
                                    null,
                                    256,
                                    null
                            ),
                            null,
                            8,
                            null
                    ),
                    new AmountContainer(
                            "1",
                            new Amount(
                                    "1433.38",
                                    AmountSizeResponse.SIZE_18,
                                    FujiAmountCountry.AR,
                                    FujiMoneyAmountCurrency.USD,
                                    FujiMoneyAmountFormat.CURRENCY,
                                    FujiAmountSign.NONE,
                                    MoneyAmountStatusResponse.DEFAULT,
                                    true,
                                    false,
                                    "blue",
                                    false,
                                    false
                            ),
                            new Button(
                                    "comprar",
                                    "Comprar",
                                    false,
                                    ButtonSimpleSizeResponse.SMALL,
                                    ButtonSimpleWidthResponse.FULL,
                                    ButtonSimpleHierarchyResponse.LOUD,
                                    ButtonSimpleBackgroundTypeResponse.BASIC,
                                    null,
                                    null,
                                    256,
                                    null
                            ),
                            null,
                            8,
                            null
                    )
            ),
            null,
            null,
            24,
            null
    );
}
