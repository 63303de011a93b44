/*
 * Supplies the four BankingBalanceSamples constants as Compose preview parameters, so a preview
 * that takes this provider is rendered once per sample.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalance;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class BankingBalancePreviewProvider implements PreviewParameterProvider<BankingBalance> {
    /**
     * The order here sets the preview order. A new sample has to be added to this list before this
     * provider shows it.
     */
    public final Sequence<BankingBalance> balances = SequencesKt.sequenceOf(
            BankingBalanceSamples.zeroBalance,
            BankingBalanceSamples.standardBalance,
            BankingBalanceSamples.balanceWithoutLink,
            BankingBalanceSamples.highBalance
    );

    @Override
    public Sequence<BankingBalance> getValues() {
        return balances;
    }
}
