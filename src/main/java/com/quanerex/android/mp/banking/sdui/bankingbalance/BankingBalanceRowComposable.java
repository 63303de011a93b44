/*
 * Captures a row, a BankingBalance and a change mask. When invoked with a Composer and an Integer,
 * it forwards all of them to one of three BankingBalanceRow renderers. Variant 0 calls
 * renderPreview, variant 1 calls renderAmountDisplay, and any other value calls
 * renderAmountOrPlaceholder.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalance;

import kotlin.jvm.functions.Function2;

public final class BankingBalanceRowComposable implements Function2 {
    // Selects which call invoke() makes.
    public final int variant;
    public final BankingBalance balance;
    public final int changed;
    public final BankingBalanceRow row;

    /**
     * The variant is the last argument and the change mask is the third.
     */
    public BankingBalanceRowComposable(BankingBalanceRow bankingBalanceRow, BankingBalance bankingBalance, int i2, int i3) {
        this.variant = i3;
        this.row = bankingBalanceRow;
        this.balance = bankingBalance;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and obj2 to Integer before the call, so mismatched
        // argument types fail with a ClassCastException.
        switch (this.variant) {
            case 0:
                BankingBalance bankingBalance = this.balance;
                int i2 = this.changed;
                return BankingBalanceRow.renderPreview(this.row, bankingBalance, i2, (Composer) obj, (Integer) obj2);
            case 1:
                BankingBalance bankingBalance2 = this.balance;
                int i3 = this.changed;
                return BankingBalanceRow.renderAmountDisplay(this.row, bankingBalance2, i3, (Composer) obj, (Integer) obj2);
            default:
                BankingBalance bankingBalance3 = this.balance;
                int i4 = this.changed;
                return BankingBalanceRow.renderAmountOrPlaceholder(this.row, bankingBalance3, i4, (Composer) obj, (Integer) obj2);
        }
    }
}
