package com.mercadopago.android.isp.point.readers.newland.app.sdk;

import android.os.Handler;

import com.newland.me.e;
import com.newland.mtype.event.c;

/**
 * Wrapper class for sdk transaction session.
 */
public final class NewlandSdkSession extends e {
    /**
     * A static final int with a constant initializer is inlined into callers at compile time, so
     * changing it only affects code that is recompiled.
     */
    public static final int defaultMode = 0;

    /**
     * Event handler used by Newland sdk.
     */
    public static final class NewlandEventHandler implements c {
        @Override
        public final Handler getUIHandler() {
            // No UI handler is provided.
            return null;
        }

        @Override
        public final void onEvent(com.newland.mtype.event.b event, Handler handler) {
            // This cast throws ClassCastException when the event passed in is not of that type,
            // before any handling can happen.
            com.newland.mtype.b deviceEvent = (com.newland.mtype.b) event;
        }
    }
}
