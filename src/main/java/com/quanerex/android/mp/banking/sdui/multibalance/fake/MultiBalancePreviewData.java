/*
 * Builds one fixed MultiBalance sample when the class is first initialised, holding two items, a
 * footer link and a border config. Preview code reads it through the static SAMPLE field.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.fake;

import com.quanerex.android.mp.banking.sdui.multibalance.model.BorderConfig;
import com.quanerex.android.mp.banking.sdui.multibalance.model.FooterLink;
import com.quanerex.android.mp.banking.sdui.multibalance.model.MoneyAmountMultiBalance;
import com.quanerex.android.mp.banking.sdui.multibalance.model.MoneyRateItems;
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalance;
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceItem;
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceLabel;
import com.quanerex.android.mp.banking.sdui.multibalance.model.TextCommonMultiBalance;
import com.quanerex.android.mp.banking.sdui.multibalance.model.ThumbnailMultiBalance;
import com.quanerex.android.mp.network.data.model.TextLinkSizeResponse;
import com.quanerex.android.mp.network.data.model.TextLinkTypeResponse;
import com.quanerex.android.mp.network.data.model.ThumbnailSizeResponse;
import com.quanerex.android.mp3.components.amount.FujiAmountCountry;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Sample data for Compose previews.
public abstract class MultiBalancePreviewData {
    /**
     * Both items use primary text with medium body typography, a BRL amount with country BR given
     * as a decimal string ("200.00" and "1000.20"), a size-24 thumbnail, the text "Valor oculto",
     * Boolean.TRUE and their own navigate link ending in item1 or item2. Only the first item
     * carries a rate list: one label "↑ 100% do CDI" with the positive-feedback text color. The
     * second item passes null there. The footer link "Como funciona" has a one-entry map from
     * print_id to mb_footer, and BorderConfig gets only nulls and 3.
     */
    public static final MultiBalance SAMPLE = new MultiBalance(CollectionsKt.listOf(new MultiBalanceItem[]{new MultiBalanceItem(new TextCommonMultiBalance("Generando ganancias", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_DEFAULT, 1), new MoneyAmountMultiBalance("200.00", FujiMoneyAmountCurrency.BRL, FujiAmountCountry.BR, null, null, null, null, null, null, null, 944, null), new ThumbnailMultiBalance("investments_funds", ThumbnailSizeResponse.SIZE_24), null, null, "Abrir detalhe do investimento", "Valor oculto", null, CollectionsKt.listOf(new MoneyRateItems(new MultiBalanceLabel("↑ 100% do CDI", FujiTypographyToken.BODY_SMALL_EMPHASIS, FujiColorToken.FEEDBACK_TEXT_POSITIVE_LOUD), null, 2, null)), Boolean.TRUE, "demoapp://testapp.example/navigate?to=/multi_balance/item1", 152, null), new MultiBalanceItem(new TextCommonMultiBalance("Não gera ganhos", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_DEFAULT, 1), new MoneyAmountMultiBalance("1000.20", FujiMoneyAmountCurrency.BRL, FujiAmountCountry.BR, null, null, null, null, null, null, null, 944, null), new ThumbnailMultiBalance("investments_cdb", ThumbnailSizeResponse.SIZE_24), null, null, "Abrir detalhe do saldo", "Valor oculto", null, null, Boolean.TRUE, "demoapp://testapp.example/navigate?to=/multi_balance/item2", 408, null)}), new FooterLink("Como funciona", TextLinkTypeResponse.ICON, TextLinkSizeResponse.MEDIUM, null, "Abrir ajuda", MapsKt.mapOf(TuplesKt.to("print_id", "mb_footer")), 8, null), new BorderConfig(null, null, 3, null));
}
