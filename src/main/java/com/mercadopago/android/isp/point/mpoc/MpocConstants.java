package com.mercadopago.android.isp.point.mpoc;

import com.quanerex.android.commons.logging.Log;

/**
 * Exposes one compile-time constant, DEFAULT_VALUE, which equals zero and is inlined into callers.
 */
public final class MpocConstants {

    public static final int DEFAULT_VALUE = 0;

    static {
        Log.LogLevel level = Log.LogLevel.VERBOSE;
    }
}
