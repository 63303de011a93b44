/*
 * Wraps a one-argument callback as a no-argument function. When invoked, it feeds either an Action
 * or that Action's link to the callback, and an integer variant fixed at construction decides
 * which.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import com.quanerex.android.remedy.dtos.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    public final int variant;
    public final Action action;
    public final Function1 callback;

    /**
     * The two-argument form always sets the variant to 4, so invoke passes the link rather than
     * the Action.
     */
    public ActionCallback(Action action, Function1 callback) {
        this.variant = 4;
        this.action = action;
        this.callback = callback;
    }

    public ActionCallback(Function1 callback, Action action, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 3 and any value other than 4 all behave alike and pass the whole Action.
        // The result is always Unit, whatever the callback returns.
        switch (variant) {
            case 0: {
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 2: {
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 3: {
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 4: {
                // This variant hands over the action's link, and only when it has one
                String link = action.getLink();
                if (link != null) {
                    callback.invoke(link);
                }
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
