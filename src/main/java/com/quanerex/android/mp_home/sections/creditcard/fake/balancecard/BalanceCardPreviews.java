/*
 * Builds four fixed BalanceCardContainer samples in a static initializer for previews. The first
 * is a single available-limit card with a manage link. The second pairs a disabled limit card with
 * a current invoice. The third pairs an available balance with a next invoice, and the fourth
 * pairs a blocked card with an account status row. All amounts are Brazilian real values in
 * currency format at size 18.
 */
package com.quanerex.android.mp_home.sections.creditcard.fake.balancecard;

import com.quanerex.android.mp3.components.amount.FujiAmountCountry;
import com.quanerex.android.mp3.components.amount.FujiAmountSign;
import com.quanerex.android.mp3.components.amount.FujiAmountSize;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize;
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.Amount2;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCard;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardContainer;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.Subtitle2;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.TextConfig2;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.TextLinkConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public abstract class BalanceCardPreviews {
    /**
     * Each field is assigned exactly once in the static block below and shared by every reader;
     * none is null once the class has initialized.
     */
    @NotNull
    public static final BalanceCardContainer availableLimitCard;
    @NotNull
    public static final BalanceCardContainer blockedCard;
    @NotNull
    public static final BalanceCardContainer invoiceCard;
    @NotNull
    public static final BalanceCardContainer nextInvoiceCard;

    static {
        // TEXT_PRIMARY marks the active limit; the disabled variant below swaps in TEXT_DISABLED
        // and the DISABLED amount status.
        Subtitle2 subtitle2 = new Subtitle2("Limite disponível", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_PRIMARY);
        // bool and bool2 fill the last two arguments of every Amount2 here, so change a single
        // sample by passing its own value rather than editing these shared locals.
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        // Amounts are decimal strings with two fraction digits, for example 750.25, rather than
        // numeric values.
        Amount2 amount2 = new Amount2("750.25", FujiAmountSize.SIZE_18, FujiMoneyAmountCurrency.BRL, FujiAmountCountry.BR, FujiMoneyAmountFormat.CURRENCY, FujiAmountSign.NONE, FujiMoneyAmountStatus.DEFAULT, bool, bool2);
        TextLinkConfig textLinkConfig = new TextLinkConfig("Gerenciar", FujiTextLinkType.ICON, FujiTextLinkSize.MEDIUM);
        // Like every BalanceCard in this block, the call ends with 128 and null after the nine
        // fields; keep that tail when adding samples.
        availableLimitCard = new BalanceCardContainer(CollectionsKt.listOf(new BalanceCard(subtitle2, amount2, null, textLinkConfig, null, null, null, null, bool2, 128, null)));
        Subtitle2 subtitle22 = new Subtitle2("Limite disponível", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_DISABLED);
        Amount2 amount22 = new Amount2("750.25", FujiAmountSize.SIZE_18, FujiMoneyAmountCurrency.BRL, FujiAmountCountry.BR, FujiMoneyAmountFormat.CURRENCY, FujiAmountSign.NONE, FujiMoneyAmountStatus.DISABLED, bool, bool2);
        // The fourth argument takes a TextLinkConfig in some cards and a TextConfig2 in others;
        // here it is null, so the disabled limit has neither.
        BalanceCard balanceCard = new BalanceCard(subtitle22, amount22, null, null, null, null, null, null, bool2, 128, null);
        Subtitle2 subtitle23 = new Subtitle2("Fatura de agosto", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_PRIMARY);
        // The sign differs per sample: NONE for the limits and the balance, NEGATIVE here, and
        // POSITIVE for the next invoice.
        Amount2 amount23 = new Amount2("300.00", FujiAmountSize.SIZE_18, FujiMoneyAmountCurrency.BRL, FujiAmountCountry.BR, FujiMoneyAmountFormat.CURRENCY, FujiAmountSign.NEGATIVE, FujiMoneyAmountStatus.DEFAULT, bool, bool2);
        TextConfig2 textConfig2 = new TextConfig2("Fecha em 29/jun", FujiTypographyToken.BODY_SMALL_DEFAULT, FujiColorToken.TEXT_SECONDARY, 1);
        // Pairs the disabled limit card built above with the invoice card, and the list holds them
        // in that order.
        invoiceCard = new BalanceCardContainer(CollectionsKt.listOf((Object[]) new BalanceCard[]{balanceCard, new BalanceCard(subtitle23, amount23, null, textConfig2, null, null, null, null, bool2, 128, null)}));
        Subtitle2 subtitle24 = new Subtitle2("Saldo disponível", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_PRIMARY);
        Amount2 amount24 = new Amount2("1250.50", FujiAmountSize.SIZE_18, FujiMoneyAmountCurrency.BRL, FujiAmountCountry.BR, FujiMoneyAmountFormat.CURRENCY, FujiAmountSign.NONE, FujiMoneyAmountStatus.DEFAULT, bool, bool2);
        TextLinkConfig textLinkConfig2 = new TextLinkConfig("Ver extrato", FujiTextLinkType.ICON, FujiTextLinkSize.MEDIUM);
        // Only this card passes TRUE as the ninth argument; every other sample passes FALSE.
        BalanceCard balanceCard2 = new BalanceCard(subtitle24, amount24, null, textLinkConfig2, null, null, null, null, Boolean.TRUE, 128, null);
        Subtitle2 subtitle25 = new Subtitle2("Próxima fatura", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_PRIMARY);
        Amount2 amount25 = new Amount2("89.99", FujiAmountSize.SIZE_18, FujiMoneyAmountCurrency.BRL, FujiAmountCountry.BR, FujiMoneyAmountFormat.CURRENCY, FujiAmountSign.POSITIVE, FujiMoneyAmountStatus.DEFAULT, bool, bool2);
        TextConfig2 textConfig22 = new TextConfig2("Vence em 15/set", FujiTypographyToken.BODY_SMALL_DEFAULT, FujiColorToken.TEXT_SECONDARY, 1);
        nextInvoiceCard = new BalanceCardContainer(CollectionsKt.listOf((Object[]) new BalanceCard[]{balanceCard2, new BalanceCard(subtitle25, amount25, null, textConfig22, null, null, null, null, bool2, 128, null)}));
        Subtitle2 subtitle26 = new Subtitle2("Cartão bloqueado", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_PRIMARY);
        TextLinkConfig textLinkConfig3 = new TextLinkConfig("Desbloquear", FujiTextLinkType.ICON, FujiTextLinkSize.MEDIUM);
        // The null amount leaves the blocked card with a title and an unlock link but no value.
        BalanceCard balanceCard3 = new BalanceCard(subtitle26, null, null, textLinkConfig3, null, null, null, null, bool2, 128, null);
        Subtitle2 subtitle27 = new Subtitle2("Status da conta", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_PRIMARY);
        // The status row repeats the next invoice's secondary text and has no amount.
        blockedCard = new BalanceCardContainer(CollectionsKt.listOf((Object[]) new BalanceCard[]{balanceCard3, new BalanceCard(subtitle27, null, null, new TextConfig2("Vence em 15/set", FujiTypographyToken.BODY_SMALL_DEFAULT, FujiColorToken.TEXT_SECONDARY, 1), null, null, null, null, bool2, 128, null)}));
    }
}
