/*
 * Wraps a nullable Function1 and a fixed int into a no-argument action. invoke passes $value to
 * the callback when one is set, then returns a result chosen by $mode.
 */
package com.quanerex.android.andes.components.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction2 implements Function0 {

    public final int $mode;
    public final Function1 $callback;
    public final int $value;

    /**
     * Parameter order differs from field order: value comes first, then mode, then callback.
     */
    public CallbackAction2(int value, int mode, Function1 callback) {
        $mode = mode;
        $callback = callback;
        $value = value;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 return true after the callback; any other mode returns Unit.
        switch ($mode) {
            case 0: {
                Function1 callback = $callback;
                // A null callback is skipped, but the mode's result is still returned.
                if (callback != null) {
                    callback.invoke($value);
                }
                return Boolean.TRUE;
            }
            case 1: {
                Function1 callback = $callback;
                if (callback != null) {
                    callback.invoke($value);
                }
                return Boolean.TRUE;
            }
            default: {
                Function1 callback = $callback;
                // Every mode outside 0 and 1, including negative ones, reaches this branch.
                if (callback != null) {
                    callback.invoke($value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
