/*
 * Wraps a callback in a no-argument function whose branch is chosen by an integer variant fixed at
 * construction. Invoking it runs the stored callback once and returns Unit, except that variant 18
 * returns Boolean.TRUE. Only variants 3, 7 and 8 check the callback for null. Every other variant,
 * including any value outside 0 to 28 that reaches the default branch, throws NullPointerException
 * when the callback is null.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorScreenAction implements Function0 {
    // Selects which of the shared callback variants this instance runs
    public final int variant;
    public final Function0 action;

    /**
     * The variant comes first here, whereas the snackbar actions take it as their last argument.
     */
    public ErrorScreenAction(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Unit and the callback are read into locals once, and every branch except variant 18
        // returns this same Unit.
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (this.variant) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                return unit;
            case 3:
                // A null callback is skipped here, and the break leaves the switch so the method
                // still returns Unit.
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            case 4:
                action.invoke();
                return unit;
            case 5:
                action.invoke();
                return unit;
            case 6:
                action.invoke();
                return unit;
            case 7:
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            case 8:
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            case 9:
                action.invoke();
                return unit;
            case 10:
                action.invoke();
                return unit;
            case 11:
                action.invoke();
                return unit;
            case 12:
                action.invoke();
                return unit;
            case 13:
                action.invoke();
                return unit;
            case 14:
                action.invoke();
                return unit;
            case 15:
                action.invoke();
                return unit;
            case 16:
                action.invoke();
                return unit;
            case 17:
                action.invoke();
                return unit;
            case 18:
                action.invoke();
                // This is the only branch that returns something other than Unit: for variant 18
                // the caller receives a Boolean.
                return Boolean.TRUE;
            case 19:
                action.invoke();
                return unit;
            case 20:
                action.invoke();
                return unit;
            case 21:
                action.invoke();
                return unit;
            case 22:
                action.invoke();
                return unit;
            case 23:
                action.invoke();
                return unit;
            case 24:
                action.invoke();
                return unit;
            case 25:
                action.invoke();
                return unit;
            case 26:
                action.invoke();
                return unit;
            case 27:
                action.invoke();
                return unit;
            case 28:
                action.invoke();
                return unit;
            default:
                // Catches every variant not listed, such as 29 or -1, and behaves like the cases
                // without a null check.
                action.invoke();
                return unit;
        }
        // Reached only by variants 3, 7 and 8, whose branches break instead of returning.
        return unit;
    }
}
