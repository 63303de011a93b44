/*
 * Keeps process-wide network instrumentation hooks in static fields, starting with a no-op
 * interceptor and a call-factory instrumentation as the listener.
 */
package com.quanerex.android.app_monitoring.instrumentation;

import com.quanerex.android.app_monitoring.instrumentation.network.CallFactoryInstrumentation;
import com.quanerex.android.app_monitoring.instrumentation.network.NetworkCallFactoryProvider;
import com.quanerex.android.app_monitoring.instrumentation.network.NetworkInterceptor;
import com.quanerex.android.app_monitoring.instrumentation.network.NoOpNetworkInstrumentation;

public final class Instrumentation implements Instrumentable {
    public static final Instrumentation INSTANCE = new Instrumentation();
    /**
     * Public, static and non-final, so any code can reassign it, and every reader sees the latest
     * assignment.
     */
    public static NetworkInterceptor networkInterceptor = new NoOpNetworkInstrumentation();
    public static NetworkCallFactoryProvider networkListener = new CallFactoryInstrumentation();

    private Instrumentation() {
    }
}
