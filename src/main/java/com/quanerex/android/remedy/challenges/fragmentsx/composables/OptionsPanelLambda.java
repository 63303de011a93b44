/*
 * Captures every argument of an options panel call so it can be issued again on recomposition.
 * Variant 0 redraws through OptionsContent and any other variant through OptionsListContent. Both
 * use the same argument order: modifier, options, action, enabled flag, onSelect, onDismiss. The
 * Composer comes from the first invoke argument, while the second is unboxed and ignored, so the
 * stored flags decide what counts as changed.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.Value;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restarts OptionsContent (variant 0) or OptionsListContent (other variants) on recomposition. */
public final class OptionsPanelLambda implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final List<Value> $options;
    public final Action $action;
    public final boolean $isEnabled;
    public final Function1<Action, Unit> $onSelect;
    public final Function0<Unit> $onDismiss;
    public final int $$changed;
    public final int $$changed1;

    /**
     * i and i2 become the two flag words and i3 picks the target composable; the callbacks and the
     * list are stored without checks.
     */
    public OptionsPanelLambda(Modifier modifier, List list, Action action, boolean z, Function1 function1, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$options = list;
        this.$action = action;
        this.$isEnabled = z;
        this.$onSelect = function1;
        this.$onDismiss = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = this.$modifier;
                List<Value> list = this.$options;
                Action action = this.$action;
                boolean z = this.$isEnabled;
                Function1<Action, Unit> function1 = this.$onSelect;
                Function0<Unit> function0 = this.$onDismiss;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the first flag word gets bit 0 set and is normalized; the second reaches
                // the callee untouched. For example, stored values 0 and 4 arrive as
                // updateChangedFlags(1) and 4.
                int access$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OptionsContentKt.OptionsContent(modifier, list, action, z, function1, function0, composer, access$updateChangedFlags, this.$$changed1);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = this.$modifier;
                List<Value> list = this.$options;
                Action action = this.$action;
                boolean z = this.$isEnabled;
                Function1<Action, Unit> function1 = this.$onSelect;
                Function0<Unit> function0 = this.$onDismiss;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int access$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Takes the same inputs as the variant 0 branch; only the list-style composable
                // that receives them differs.
                OptionsListContentKt.OptionsListContent(modifier, list, action, z, function1, function0, composer, access$updateChangedFlags, this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
