/*
 * Builds three sample detailed amount group items as static constants for previews and tests. The
 * first has a thumbnail list, a text block and a money amount of 200.15 in BRL for country BR. The
 * second has a two-entry thumbnail list, a text block and a dismiss entry, but no amount. The
 * third is made from the first through copyWithDefaults with a new text block.
 * DetailedAmountGroupItemProvider reads all three, in declaration order.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.fake;

import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupDismiss;
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem;
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItemThumbnail;
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupMoneyAmount;
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.TextCommonDetailAmountGroup;
import com.quanerex.android.mp3.components.amount.FujiAmountCountry;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency;

import kotlin.collections.CollectionsKt;

/**
 * Fake data for DetailedAmountGroupItem previews and testing.
 */
public abstract class DetailedAmountGroupFakes {

    /**
     * The amount is given as the decimal string "200.15", not as a number, so any parsing or
     * formatting is left to the amount model; the slots after it stay null.
     */
    public static final DetailedAmountGroupItem nuItem = new DetailedAmountGroupItem(
            null,
            new DetailedAmountGroupItemThumbnail(
                    CollectionsKt.listOf("nu"),
                    null,
                    2,
                    null
            ),
            new TextCommonDetailAmountGroup(
                    "https://static.example/open-banking/assets/e81dd91e-7789-41b6-8ce2-0587b5eadb8c.png",
                    null,
                    null,
                    null,
                    14,
                    null
            ),
            new DetailedAmountGroupMoneyAmount(
                    "200.15",
                    FujiMoneyAmountCurrency.BRL,
                    FujiAmountCountry.BR,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    1016,
                    null
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            1009,
            null
    );

    /**
     * The money amount slot is null here and a dismiss entry keyed "sample_connect_bank" is set
     * instead. This makes it the one sample that exercises the dismissible path without a figure.
     */
    public static final DetailedAmountGroupItem connectBankItem = new DetailedAmountGroupItem(
            null,
            new DetailedAmountGroupItemThumbnail(
                    CollectionsKt.listOf(
                            "https://static.example/open-banking/assets/e81dd91e-7789-41b6-8ce2-0587b5eadb8c.png",
                            "santander"
                    ),
                    null,
                    2,
                    null
            ),
            new TextCommonDetailAmountGroup(
                    "Conectar banco",
                    null,
                    null,
                    null,
                    14,
                    null
            ),
            null,
            new DetailedAmountGroupDismiss(
                    "sample_connect_bank",
                    null,
                    null,
                    6,
                    null
            ),
            null,
            null,
            null,
            null,
            null,
            1001,
            null
    );

    /**
     * Static fields initialize in textual order, so nuItem must stay above this line; moved below
     * it, copyWithDefaults would receive null. Only the replacement text block is passed in, and
     * copyWithDefaults decides what else is carried over from nuItem.
     */
    public static final DetailedAmountGroupItem itauItem = DetailedAmountGroupItem.copyWithDefaults(
            nuItem,
            new TextCommonDetailAmountGroup("Itau", null, null, null, 14, null),
            null,
            1019
    );
}
