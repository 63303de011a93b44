/*
 * Suspendable action contract: execute takes the coroutine continuation and returns either the
 * result or a suspension marker.
 */
package com.quanerex.android.mp3.sdui.core;

import kotlin.coroutines.Continuation;

public interface SDUIAction {
    public Object execute(Continuation continuation);
}
