/*
 * Stores the back and next callbacks, a modifier, two booleans and flags in a Function2 over a
 * Composer and an Integer. When invoked it renders the card form NavigationView for caseIndex 0,
 * or IdentificationButtons for any other index. The two constructors differ only in parameter
 * order and fix caseIndex to 0 and 1. Each branch unboxes the Integer, so a null argument throws,
 * but the value is never used.
 */
package com.quanerex.android.cardform.restyle.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.login.challenges.view.components.IdentificationButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationViewLambda implements Function2 {
    public final int caseIndex;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Modifier modifier;
    public final boolean flag1;
    public final boolean flag2;
    public final int flags;
    public final int extraFlags;

    /**
     * Constructor for NavigationView; its parameter order matches that call, with the modifier
     * before the two booleans.
     */
    public NavigationViewLambda(Function0 function0, Function0 function02, Modifier modifier, boolean z, boolean z2, int i, int i2) {
        this.caseIndex = 0;
        this.onBack = function0;
        this.onNext = function02;
        this.modifier = modifier;
        this.flag1 = z;
        this.flag2 = z2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags get their lowest bit set and go through updateChangedFlags,
                // extraFlags passes unchanged, and Unit is returned.
                NavigationViewKt.NavigationView(this.onBack, this.onNext, this.modifier, this.flag1, this.flag2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // IdentificationButtons takes the two booleans before the modifier, which matches
                // the order of the caseIndex 1 constructor.
                IdentificationButtonsKt.IdentificationButtons(this.onBack, this.onNext, this.flag1, this.flag2, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for IdentificationButtons; it fixes caseIndex to 1.
     */
    public NavigationViewLambda(Function0 function0, Function0 function02, boolean z, boolean z2, Modifier modifier, int i, int i2) {
        this.caseIndex = 1;
        this.onBack = function0;
        this.onNext = function02;
        this.flag1 = z;
        this.flag2 = z2;
        this.modifier = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }
}
