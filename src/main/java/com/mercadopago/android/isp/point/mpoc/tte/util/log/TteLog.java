/*
 * Each call to log() writes the fixed message TTE_LOG at debug level through the commons Log
 * class.
 */
package com.mercadopago.android.isp.point.mpoc.tte.util.log;

import com.quanerex.android.commons.logging.Log;

public final class TteLog {

    public static final TteLog INSTANCE = new TteLog();

    private TteLog() {
    }

    public static void log() {
        Log.debug("TTE_LOG");
    }
}
