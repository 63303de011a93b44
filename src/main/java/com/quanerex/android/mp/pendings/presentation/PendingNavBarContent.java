/*
 * Captures every argument of a PendingNavBar call so the call can be re-run later with a fresh
 * Composer. invoke forwards the stored pending model, selected index, callbacks, modifier and flag
 * values. The variant field picks one of three switch branches, yet all three make the identical
 * call. The shared fields are final, so repeated invocations always pass the same values.
 */
package com.quanerex.android.mp.pendings.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp.pendings.domain.model.PendingV2Model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PendingNavBarContent implements Function2 {
    public final int variant;
    public final Function0 $onDismiss;
    public final Function1 $onItemClick;
    public final PendingV2Model $pending;
    public final Modifier $this_Column;
    public final int $selectedIndex;
    /**
     * OR-ed with 1 and passed through updateChangedFlags on every invoke; the stored value itself
     * never changes.
     */
    public final int $$changed;
    /**
     * Forwarded untouched as PendingNavBar's last argument on every branch.
     */
    public final int $$default;

    /**
     * Stores arguments in the order PendingNavBar takes them; the variant argument only selects a
     * branch and is never passed on.
     */
    public PendingNavBarContent(PendingV2Model pending, int selectedIndex, Function1 onItemClick, Function0 onDismiss, Modifier modifier, int changed, int default1, int variant) {
        this.variant = variant;
        this.$pending = pending;
        this.$selectedIndex = selectedIndex;
        this.$onItemClick = onItemClick;
        this.$onDismiss = onDismiss;
        this.$this_Column = modifier;
        this.$$changed = changed;
        this.$$default = default1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch ignores p2 and casts p1 to Composer, so passing anything other than a
        // Composer throws ClassCastException.
        switch (this.variant) {
            case 0:
                // Example: a stored $$changed of 6 becomes 7 before updateChangedFlags processes
                // it.
                PendingNavBarKt.PendingNavBar(this.$pending, 
                    this.$selectedIndex, 
                    this.$onItemClick, 
                    this.$onDismiss, 
                    this.$this_Column, 
                    (Composer) p1, 
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 
                    this.$$default);
                return Unit.INSTANCE;
            case 1:
                PendingNavBarKt.PendingNavBar(this.$pending, 
                    this.$selectedIndex, 
                    this.$onItemClick, 
                    this.$onDismiss, 
                    this.$this_Column, 
                    (Composer) p1, 
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 
                    this.$$default);
                return Unit.INSTANCE;
            default:
                PendingNavBarKt.PendingNavBar(this.$pending, 
                    this.$selectedIndex, 
                    this.$onItemClick, 
                    this.$onDismiss, 
                    this.$this_Column, 
                    (Composer) p1, 
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 
                    this.$$default);
                return Unit.INSTANCE;
        }
    }
}
