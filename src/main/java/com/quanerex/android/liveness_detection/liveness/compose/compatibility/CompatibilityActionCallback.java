package com.quanerex.android.liveness_detection.liveness.compose.compatibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument Kotlin callback for the compatibility screen. It always returns Unit.
 */
public final class CompatibilityActionCallback implements Function0 {

    /**
     * Variant selector: 0 tracks a close, any other value tracks a redirect.
     */
    public final int type;
    /**
     * handler reference
     */
    public final CameraCompatibilityScreen handler;

    /**
     * @param handler callback receiver
     * @param type    method to run
     */
    public CompatibilityActionCallback(CameraCompatibilityScreen handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {

        // Tracking runs before onExit in both branches. Only the event name differs: 0 sends
        // modal_close, any other value sends comp_redirect.
        switch (type) {
            case 0:
                handler.compatibilityEventTracking.trackEvent("modal_close", handler.trackInfo);
                handler.onExit.invoke();
                break;
            default:
                handler.compatibilityEventTracking.trackEvent("comp_redirect", handler.trackInfo);
                handler.onExit.invoke();
                break;
        }

        return Unit.INSTANCE;
    }
}
