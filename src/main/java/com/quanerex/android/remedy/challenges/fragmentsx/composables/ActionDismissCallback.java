/*
 * Wraps a select-then-dismiss pair as a no-argument callback: invoking it passes the stored action
 * to onSelect and then calls onDismiss, returning Unit. The variant field only picks a switch
 * branch, and both branches run the same two calls in the same order.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import com.quanerex.android.remedy.dtos.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Selects the action and then dismisses. */
public final class ActionDismissCallback implements Function0 {
    public final int variant;
    public final Function1<Action, Unit> $onSelect;
    public final Action $action;
    public final Function0<Unit> $onDismiss;

    /**
     * The int argument only sets variant; the two callbacks and the action are stored as given,
     * with no null checks.
     */
    public ActionDismissCallback(Function1 function1, Action action, Function0 function0, int i) {
        this.variant = i;
        this.$onSelect = function1;
        this.$action = action;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function1<Action, Unit> function1 = this.$onSelect;
                Action action = this.$action;
                Function0<Unit> function0 = this.$onDismiss;
                // onSelect receives the action before onDismiss runs, so selection handling
                // finishes before the dismiss callback starts.
                function1.invoke(action);
                function0.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Function1<Action, Unit> function1 = this.$onSelect;
                Action action = this.$action;
                Function0<Unit> function0 = this.$onDismiss;
                function1.invoke(action);
                function0.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
