/*
 * Wraps a Kotlin two-argument function as a component-scoped native action. execute hands the
 * request and the API, cast to the component API, to the function. It returns the function's value
 * when that is a JsResult, and an empty JsResult otherwise. The action name and the COMPONENT
 * context are fixed at construction.
 */
package com.quanerex.android.mlwebkit.declarative.component.config.model.nativeactions;

import com.quanerex.android.mlwebkit.core.action.NativeActionContext;
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest;
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi;
import com.quanerex.android.mlwebkit.core.js.message.JsResult;
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction;
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FunctionNativeAction implements ComponentNativeAction {
    private final String action;
    private final NativeActionContext actionContext;
    final Function2<NativeActionRequest, WebKitComponentNativeActionApi, Object> actionExecution;

    public FunctionNativeAction(final String action,
        final Function2<? super NativeActionRequest, ? super WebKitComponentNativeActionApi, Object> function2) {
        // A raw cast narrows the wildcard-typed function to the stored field type.
        this.actionExecution = (Function2) function2;
        this.action = action;
        this.actionContext = NativeActionContext.COMPONENT;
    }

    @Override
    public Object execute(final NativeActionRequest request, final WebKitNativeApi nativeApi, final Continuation continuation) {
        // Throws ClassCastException unless nativeApi is a WebKitComponentNativeActionApi. The
        // continuation is never used, so the function runs synchronously.
        Object invoke = this.actionExecution.invoke(request, (WebKitComponentNativeActionApi) nativeApi);
        // For example, a function returning Unit or null yields JsResult.Companion.empty().
        return invoke instanceof JsResult ? (JsResult) invoke : JsResult.Companion.empty();
    }

    @Override
    public String getAction() {
        return this.action;
    }

    @Override
    public NativeActionContext getActionContext() {
        return this.actionContext;
    }
}
