/*
 * Holds the arguments of one DetailedAmountGroupDismissibleItem call so that Compose can call it
 * again with a fresh Composer. The item, action callback, modifier, dismiss callback, changed bits
 * and default flags are captured in the constructor and passed on unchanged at each invoke. The
 * one exception is the changed bits, which go through updateChangedFlags with the lowest bit set
 * first.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the dismissible item with the captured arguments.
 */
public final class DismissibleItemComposable implements Function2 {
    /**
     * Picks a switch branch; both branches make the same call with the same captured arguments.
     */
    public final int variant;
    public final int defaultFlags;
    public final DetailedAmountGroupItem item;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function1 onAction;

    public DismissibleItemComposable(DetailedAmountGroupItem detailedAmountGroupItem, Function1 function1, Modifier modifier, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.item = detailedAmountGroupItem;
        this.onAction = function1;
        this.modifier = modifier;
        this.onDismiss = function0;
        // These are the changed bits from the first call. The Integer that Compose passes to
        // invoke is unboxed and ignored, and this captured value is used instead.
        this.changed = i;
        this.defaultFlags = i2;
    }

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 means updateChangedFlags always gets an input with bit 0 set; a
                // captured 4 goes in as 5, and a captured 5 stays 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailedAmountGroupDismissibleItemKt.DetailedAmountGroupDismissibleItem(this.item, this.onAction, this.modifier, this.onDismiss, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailedAmountGroupDismissibleItemKt.DetailedAmountGroupDismissibleItem(this.item, this.onAction, this.modifier, this.onDismiss, composer2, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
