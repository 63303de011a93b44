/*
 * Wraps a PermissionCallback as a Kotlin no-argument function, so Kotlin code can invoke it and
 * get Unit back.
 */
package com.quanerex.android.permission.dataprivacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.quanerex.android.permission.PermissionCallback;

public final class PermissionActionFunction implements Function0 {
    public final int mode;
    public final PermissionCallback callback;

    public PermissionActionFunction(PermissionCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
    @Override
    public final Object invoke() {
        // Mode 0 and every other mode do the same thing: run the callback if it is not null, then
        // return Unit.INSTANCE. The value of mode does not change the outcome.
        switch (mode) {
            case 0:
                if (callback != null) {
                    callback.onComplete2();
                }
                return Unit.INSTANCE;
            default:
                if (callback != null) {
                    callback.onComplete2();
                }
                return Unit.INSTANCE;
        }
    }
}
