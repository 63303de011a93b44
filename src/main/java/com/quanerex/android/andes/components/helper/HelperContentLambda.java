/*
 * Repeats one of two helper composable calls each time invoke is handed a Composer, using the
 * arguments captured at construction. Each constructor fixes mode. The mode-0 constructor always
 * leads to AndesHelper_D3jjZRs and the mode-1 constructor to invokeAndesHelperBase. The two
 * constructors differ only in whether count or arrangement comes first, which is what lets both
 * exist as overloads. Both store into the same fields, and invoke passes count before arrangement
 * in either case.
 */
package com.quanerex.android.andes.components.helper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelperContentLambda implements Function2 {
    public final Modifier $modifier;
    public final AndesHelperColor $state;
    public final int $count;
    public final AndesHelperStyle $arrangement;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    // Restarts HelperKt.AndesHelper_D3jjZRs
    public HelperContentLambda(
            Modifier $modifier,
            AndesHelperColor $state,
            int $count,
            AndesHelperStyle $arrangement,
            Function2 $content,
            int $$changed,
            int $$default) {
        // mode is final and written only here and in the second constructor, so the branch invoke
        // takes is fixed for the life of the object.
        this.mode = 0;
        this.$modifier = $modifier;
        this.$state = $state;
        this.$count = $count;
        this.$arrangement = $arrangement;
        this.$content = $content;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    // Restarts HelperKt.invokeAndesHelperBase
    public HelperContentLambda(
            Modifier $modifier,
            AndesHelperColor $state,
            AndesHelperStyle $arrangement,
            int $count,
            Function2 $content,
            int $$changed,
            int $$default) {
        // The argument order here puts arrangement before count, but the values land in the same
        // fields as the first constructor.
        this.mode = 1;
        this.$modifier = $modifier;
        this.$state = $state;
        this.$arrangement = $arrangement;
        this.$count = $count;
        this.$content = $content;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    // Selects which call invoke makes
    public final int mode;

    /**
     * p1 must be a Composer and p2 an Integer or the casts throw ClassCastException; only the type
     * of p2 is checked before the call.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer it = (Composer) p1;
                ((Integer) p2).intValue();
                // The lowest bit of $$changed is set before the Compose runtime's
                // updateChangedFlags rewrites the word; $$default goes through as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                HelperKt.AndesHelper_D3jjZRs(
                        $modifier,
                        $state,
                        $count,
                        $arrangement,
                        $content,
                        it,
                        updateChangedFlags,
                        $$default
                );
                return Unit.INSTANCE;
            }
            // Case 1 shares its body with default, so any mode value other than 0 takes this
            // branch. Here $$changed is passed as stored, without the extra bit or
            // updateChangedFlags, and the callee's return value is handed back instead of Unit.
            case 1:
            default: {
                Composer it2 = (Composer) p1;
                ((Integer) p2).getClass();
                return HelperKt.invokeAndesHelperBase(
                        $modifier,
                        $state,
                        $count,
                        $arrangement,
                        $content,
                        it2,
                        $$changed,
                        $$default
                );
            }
        }
    }
}
