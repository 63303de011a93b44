/*
 * Holds one static sample BankingModel, created when the class loads, for previews to reuse.
 */
package com.quanerex.android.mp.banking.presentation.fake;

import com.quanerex.android.mp.banking.domain.model.BankingModel;
import com.quanerex.android.mp.banking.domain.model.BankingTabModel;

import kotlin.collections.CollectionsKt;

public abstract class AccountPreviewSamples {

    /**
     * Four tabs, in the order balance, pots, investments and crypto, each get a Portuguese label
     * and an empty list. The model's second argument is false.
     */
    public static final BankingModel sampleAccount = new BankingModel(CollectionsKt.listOf(new BankingTabModel("balance", "Saldo", null, CollectionsKt.emptyList(), null, null, 52, null), new BankingTabModel("pots", "Cofrinhos", null, CollectionsKt.emptyList(), null, null, 52, null), new BankingTabModel("investments", "Investimentos", null, CollectionsKt.emptyList(), null, null, 52, null), new BankingTabModel("crypto", "Cripto", null, CollectionsKt.emptyList(), null, null, 52, null)), Boolean.FALSE, null, 4, null);
}
