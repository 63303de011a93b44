/*
 * Builds four fixed BankingBalance values for previews. They differ in amount, link, subtitle text
 * and colour, and padding. Each is built once when the class loads, and the same instances are
 * shared with BankingBalancePreviewProvider, which lists them. Every sample passes a one-element
 * list holding a single BRL amount for Brazil and a one-element subtitle list, so code that walks
 * those lists sees exactly one entry.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.fake;

import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalance;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.Label;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.MoneyAmount;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.SubtitleItem;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.TextLinkBalance;
import com.quanerex.android.mp.network.data.model.AmountSizeResponse;
import com.quanerex.android.mp.network.data.model.MoneyAmountStatusResponse;
import com.quanerex.android.mp.network.data.model.TextLinkSizeResponse;
import com.quanerex.android.mp.network.data.model.TextLinkTypeResponse;
import com.quanerex.android.mp3.components.amount.FujiAmountCountry;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues;

import kotlin.collections.CollectionsKt;

/**
 * The class is abstract and has only static fields, so it is never instantiated. Every constructor
 * call is positional. Inserting or reordering a parameter in BankingBalance, MoneyAmount or Label
 * can shift which slot each null or token lands in. Label takes text, then typography, then
 * colour.
 */
public abstract class BankingBalanceSamples {

    /**
     * Zero edge case: the amount is "0.00" and the first description states it as "R$ 0". The
     * second string reads "double tap to show or hide the balance". The link and padding match
     * standardBalance. The two booleans inside MoneyAmount are true then false, where
     * standardBalance passes true, true.
     */
    public static final BankingBalance zeroBalance = new BankingBalance(
            null,
            null,
            CollectionsKt.listOf(new MoneyAmount(
                    "0.00",
                    AmountSizeResponse.SIZE_28,
                    FujiAmountCountry.BR,
                    FujiMoneyAmountCurrency.BRL,
                    null,
                    null,
                    MoneyAmountStatusResponse.DEFAULT,
                    true,
                    false,
                    null,
                    560,
                    null
            )),
            null,
            true,
            null,
            CollectionsKt.listOf(new SubtitleItem(
                    new Label("↑ 100% do CDI", FujiTypographyToken.BODY_SMALL_EMPHASIS, FujiColorToken.TEXT_PRIMARY),
                    null,
                    2,
                    null
            )),
            new TextLinkBalance("Extrato →", TextLinkTypeResponse.ICON, TextLinkSizeResponse.MEDIUM, null, null, 24, null),
            "Saldo da conta: R$ 0, rendimento 100% do CDI",
            "Toque duas vezes para ver ou ocultar o saldo",
            null,
            new FujiSDUIPaddingValues(null, null, null, null, FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_200, null, 79, null),
            null,
            null,
            null,
            null,
            null,
            128043,
            null
    );

    /**
     * The amount string uses a dot decimal and no grouping ("1250.50"). The description writes the
     * same value in Brazilian form ("R$ 1.250,50"). Nothing here derives one from the other, so a
     * change to the value has to be made in both places. The subtitle carries 105% instead of
     * 100%.
     */
    public static final BankingBalance standardBalance = new BankingBalance(
            null,
            null,
            CollectionsKt.listOf(new MoneyAmount(
                    "1250.50",
                    AmountSizeResponse.SIZE_28,
                    FujiAmountCountry.BR,
                    FujiMoneyAmountCurrency.BRL,
                    null,
                    null,
                    MoneyAmountStatusResponse.DEFAULT,
                    true,
                    true,
                    null,
                    560,
                    null
            )),
            null,
            true,
            null,
            CollectionsKt.listOf(new SubtitleItem(
                    new Label("↑ 105% do CDI", FujiTypographyToken.BODY_SMALL_EMPHASIS, FujiColorToken.TEXT_PRIMARY),
                    null,
                    2,
                    null
            )),
            new TextLinkBalance("Extrato →", TextLinkTypeResponse.ICON, TextLinkSizeResponse.MEDIUM, null, null, 24, null),
            "Saldo da conta: R$ 1.250,50, rendimento 105% do CDI",
            "Toque duas vezes para ver ou ocultar o saldo",
            null,
            new FujiSDUIPaddingValues(null, null, null, null, FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_200, null, 79, null),
            null,
            null,
            null,
            null,
            null,
            128043,
            null
    );

    /**
     * Turns the optional parts off. The TextLinkBalance slot and the second description string are
     * null. The boolean after the amount list and both booleans inside MoneyAmount are false. The
     * subtitle is plain text in TEXT_SECONDARY, not a rate in TEXT_PRIMARY. Its trailing integer,
     * 128555, differs from the 128043 passed by the other three samples.
     */
    public static final BankingBalance balanceWithoutLink = new BankingBalance(
            null,
            null,
            CollectionsKt.listOf(new MoneyAmount(
                    "15000.00",
                    AmountSizeResponse.SIZE_28,
                    FujiAmountCountry.BR,
                    FujiMoneyAmountCurrency.BRL,
                    null,
                    null,
                    MoneyAmountStatusResponse.DEFAULT,
                    false,
                    false,
                    null,
                    560,
                    null
            )),
            null,
            false,
            null,
            CollectionsKt.listOf(new SubtitleItem(
                    new Label("Conta Exemplo", FujiTypographyToken.BODY_SMALL_EMPHASIS, FujiColorToken.TEXT_SECONDARY),
                    null,
                    2,
                    null
            )),
            null,
            "Saldo da conta: R$ 15.000, Conta Exemplo",
            null,
            null,
            new FujiSDUIPaddingValues(null, null, null, null, FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_200, null, 79, null),
            null,
            null,
            null,
            null,
            null,
            128555,
            null
    );

    /**
     * This is the longest amount string among the samples: "999999.99", written as "R$ 999.999,99"
     * in the description. Its padding differs from the other three samples. Slots five and six are
     * null, SPACING_400 moves to slot seven, and 63 replaces 79.
     */
    public static final BankingBalance highBalance = new BankingBalance(
            null,
            null,
            CollectionsKt.listOf(new MoneyAmount(
                    "999999.99",
                    AmountSizeResponse.SIZE_28,
                    FujiAmountCountry.BR,
                    FujiMoneyAmountCurrency.BRL,
                    null,
                    null,
                    MoneyAmountStatusResponse.DEFAULT,
                    true,
                    true,
                    null,
                    560,
                    null
            )),
            null,
            true,
            null,
            CollectionsKt.listOf(new SubtitleItem(
                    new Label("↑ 110% do CDI com Meli+", FujiTypographyToken.BODY_SMALL_EMPHASIS, FujiColorToken.TEXT_PRIMARY),
                    null,
                    2,
                    null
            )),
            new TextLinkBalance("Extrato →", TextLinkTypeResponse.ICON, TextLinkSizeResponse.MEDIUM, null, null, 24, null),
            "Saldo da conta: R$ 999.999,99, rendimento 110% do CDI com Meli+",
            "Toque duas vezes para ver ou ocultar o saldo",
            null,
            new FujiSDUIPaddingValues(null, null, null, null, null, null, FujiSpacingToken.SPACING_400, 63, null),
            null,
            null,
            null,
            null,
            null,
            128043,
            null
    );
}
