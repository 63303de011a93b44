/*
 * Wraps a Function0 so that, after running it, the caller gets a fixed result picked by caseIndex.
 * Cases 2, 3, 5 and the default return Boolean true, and all others return Unit. Only cases 5 and
 * 8 tolerate a null callback: they skip the call but still return their result. For example, new
 * CallbackWrapper(2, f).invoke() runs f and yields true.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    /**
     * Indexes 0 to 28 are listed explicitly. Any other value, negatives included, falls to default
     * and returns true.
     */
    public final int caseIndex;
    /**
     * May be null only for cases 5 and 8. Every other case calls invoke on it directly, which
     * throws NullPointerException when it is null.
     */
    public final Function0 callback;

    public CallbackWrapper(int caseIndex, Function0 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                // Boolean.valueOf(true) yields the same cached Boolean.TRUE that case 5 returns.
                return Boolean.valueOf(true);
            case 3:
                callback.invoke();
                return Boolean.valueOf(true);
            // TooltipRunnable uses this case for its dismiss callback, so it invokes the callback
            // and returns Unit.
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                // The callback is read into a local and null-checked. A null callback still
                // returns Boolean.TRUE.
                Function0 optionalCallback = callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                }
                return Boolean.TRUE;
            case 6:
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                callback.invoke();
                return Unit.INSTANCE;
            case 8:
                // Like case 5 this skips a null callback, but it returns Unit instead of true.
                Function0 optionalCallback2 = callback;
                if (optionalCallback2 != null) {
                    optionalCallback2.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                callback.invoke();
                return Unit.INSTANCE;
            case 10:
                callback.invoke();
                return Unit.INSTANCE;
            case 11:
                callback.invoke();
                return Unit.INSTANCE;
            case 12:
                callback.invoke();
                return Unit.INSTANCE;
            case 13:
                callback.invoke();
                return Unit.INSTANCE;
            case 14:
                callback.invoke();
                return Unit.INSTANCE;
            case 15:
                callback.invoke();
                return Unit.INSTANCE;
            case 16:
                callback.invoke();
                return Unit.INSTANCE;
            case 17:
                callback.invoke();
                return Unit.INSTANCE;
            case 18:
                callback.invoke();
                return Unit.INSTANCE;
            case 19:
                callback.invoke();
                return Unit.INSTANCE;
            case 20:
                callback.invoke();
                return Unit.INSTANCE;
            case 21:
                callback.invoke();
                return Unit.INSTANCE;
            case 22:
                callback.invoke();
                return Unit.INSTANCE;
            case 23:
                callback.invoke();
                return Unit.INSTANCE;
            case 24:
                callback.invoke();
                return Unit.INSTANCE;
            case 25:
                callback.invoke();
                return Unit.INSTANCE;
            case 26:
                callback.invoke();
                return Unit.INSTANCE;
            case 27:
                callback.invoke();
                return Unit.INSTANCE;
            case 28:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                // Reached for any caseIndex outside 0 to 28, for example 40 or -1. It runs the
                // callback and returns true.
                callback.invoke();
                return Boolean.valueOf(true);
        }
    }
}
