/*
 * Deferred ResultCallback invocation: holds a callback, one string and a mode, and on execute
 * passes the string either as the error or as the data.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;
import com.quanerex.android.mlwebkit.webkitcomponent.utils.Executable;

public final class CallbackTask implements Executable {

    public final int mode;
    public final ResultCallback callback;
    public final String message;

    public CallbackTask(final ResultCallback callback, final String message, final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void execute() {
        // Mode 0 sends (null, message); any other value, such as 1, sends (message, null).
        switch (mode) {
        case OnTaskReadyErrorValue:
            callback.onResult(null, message);
            break;
        default:
            callback.onResult(message, null);
        }
    }

    private static final int OnTaskReadyErrorValue = 0;
}
