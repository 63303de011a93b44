package com.quanerex.android.mlwebkit.page.tracing;

import com.quanerex.android.mlwebkit.page.config.PageConfig;
import com.quanerex.android.mlwebkit.page.interceptors.TraceInterceptor;

import kotlin.jvm.functions.Function0;

/**
 * Creates the trace handler or the trace interceptor of an {@link AddressHandler}, chosen by type.
 */
public final class TraceHandlerProvider implements Function0 {
    /**
     * Selects the product: 0 bridge JS connection handler, 1 page handler, 2 startup actions
     * handler, any other value a TraceInterceptor.
     */
    public final int type;
    public final AddressHandler addressHandler;

    public TraceHandlerProvider(AddressHandler addressHandler, int type) {
        this.type = type;
        this.addressHandler = addressHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Each invoke builds a new handler on the addressHandler's traceScope.
                return new BridgeJSConnectionTraceHandler(this.addressHandler.traceScope);
            case 1:
                return new PageTraceHandler(this.addressHandler.traceScope);
            case 2:
                return new StartupActionsTraceHandler(this.addressHandler.traceScope);
            default:
                // No interceptor unless tracing is forced here or enabled in the page config
                if (!this.addressHandler.isTracingForced) {
                    if (!PageConfig.settings.tracingEnabled) {
                        return null;
                    }
                }
                // Only this branch can return null. The interceptor uses the bridge handler held
                // by addressHandler and does not build a new one as case 0 does.
                return new TraceInterceptor(this.addressHandler.getTracer(), (BridgeJSConnectionTraceHandler) this.addressHandler.bridgeJSConnectionTraceHandler.getValue(), null, null, 12, null);
        }
    }
}
