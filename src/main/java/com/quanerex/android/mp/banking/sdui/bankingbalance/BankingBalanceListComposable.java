/*
 * A two-argument callback that captures a row, a list, a modifier and two change masks. When
 * invoked with a Composer and an Integer, it forwards them to one BankingBalanceRow renderer:
 * variant 0 calls renderAnimatedSubtitle and any other value calls renderSubtitleList.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BankingBalanceListComposable implements Function2 {
    // Selects which call invoke() makes.
    public final int variant;
    public final int changed;
    public final int changedFlags;
    public final List list;
    public final Modifier modifier;
    public final BankingBalanceRow row;

    /**
     * The variant is the last argument, i4. Of the two ints before it, i2 becomes changed and i3
     * becomes changedFlags.
     */
    public BankingBalanceListComposable(BankingBalanceRow bankingBalanceRow, List list, Modifier modifier, int i2, int i3, int i4) {
        this.variant = i4;
        this.row = bankingBalanceRow;
        this.list = list;
        this.modifier = modifier;
        this.changed = i2;
        this.changedFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer, so a caller passing other types gets a
        // ClassCastException.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int i2 = this.changed;
                int i3 = this.changedFlags;
                return BankingBalanceRow.renderAnimatedSubtitle(this.row, this.list, this.modifier, i2, i3, composer, (Integer) obj2);
            default:
                Composer composer2 = (Composer) obj;
                int i4 = this.changed;
                int i5 = this.changedFlags;
                return BankingBalanceRow.renderSubtitleList(this.row, this.list, this.modifier, i4, i5, composer2, (Integer) obj2);
        }
    }
}
