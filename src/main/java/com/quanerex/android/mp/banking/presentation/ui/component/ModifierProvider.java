/*
 * Returns a Modifier when called. Variant 0 returns the stored modifier as it is, and every other
 * variant first passes it through BankingBalanceRow.identityModifier.
 */
package com.quanerex.android.mp.banking.presentation.ui.component;

import androidx.compose.ui.Modifier;

import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;

import kotlin.jvm.functions.Function0;

public final class ModifierProvider implements Function0 {
    /**
     * Any value other than zero, negative values included, selects the identityModifier branch.
     */
    public final int variant;
    public final Modifier modifier;

    public ModifierProvider(Modifier modifier, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.modifier;
            default:
                return BankingBalanceRow.identityModifier(this.modifier);
        }
    }
}
