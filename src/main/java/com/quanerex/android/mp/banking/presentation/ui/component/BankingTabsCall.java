/*
 * Stores the arguments of one BankingTabTextRecompose call and runs that call again when invoked
 * with a Composer. It returns whatever that function returns.
 */
package com.quanerex.android.mp.banking.presentation.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BankingTabsCall implements Function2 {
    public final String text;
    public final float elevation;
    public final int index;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public BankingTabsCall(String text, float elevation, int index, Modifier modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.elevation = elevation;
        this.index = index;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // The changed argument is only checked to be a non-null Integer. The stored changedFlags
        // and defaultFlags are passed as they are, with no updateChangedFlags step, unlike
        // BankingTabsContent.
        return BankingTabsKt.BankingTabTextRecompose(this.text, this.elevation, this.index, this.modifier, composer, this.changedFlags, this.defaultFlags);
    }
}
