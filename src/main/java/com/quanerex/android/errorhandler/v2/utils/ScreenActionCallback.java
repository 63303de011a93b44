/*
 * Adapts a ScreenAction to a no-argument function: each invoke runs the action's own function, if
 * it has one, and returns Unit.
 */
package com.quanerex.android.errorhandler.v2.utils;

import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionCallback implements Function0 {

    /**
     * Every value, whether 0, 1 or any other, takes an identical branch, so the number given to
     * the constructor does not change the result.
     */
    public final int type;

    public final ScreenAction action;

    public ScreenActionCallback(ScreenAction action, int i) {
        this.type = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // The function is fetched from the action on each invoke rather than at
                // construction; when it is null nothing runs and Unit is still returned.
                Function0 function0 = this.action.getAction();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = this.action.getAction();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = this.action.getAction();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
