/*
 * Immutable pair of an Android Context and a FlowLifecycleCallbacks instance, both set in the
 * constructor; toString prints each value after its field label.
 */
package com.quanerex.android.traceability.core.infrastructure.flow.services;

import android.content.Context;

final public class FlowLifecycleContext {
    final public Context context;
    final public FlowLifecycleCallbacks flowLifecycleCallbacks;

    public FlowLifecycleContext(Context context, FlowLifecycleCallbacks flowLifecycleCallbacks){
        this.context = context;
        this.flowLifecycleCallbacks = flowLifecycleCallbacks;
    }

    @Override
    public String toString() {
        return  "context: " + context +
        "flowLifecycleCallbacks: " + flowLifecycleCallbacks;
    }
}
