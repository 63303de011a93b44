/*
 * Contract for a named native action with a context; execute takes a Continuation, so Kotlin calls
 * it as a suspending function.
 */
package com.quanerex.android.mlwebkit.core.action;

import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi;

import kotlin.coroutines.Continuation;

public interface NativeAction {
    String getAction();

    NativeActionContext getActionContext();

    Object execute(NativeActionRequest request, WebKitNativeApi api, Continuation continuation);
}
