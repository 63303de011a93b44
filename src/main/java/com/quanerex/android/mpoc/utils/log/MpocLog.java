/*
 * Writes a message at info level to the shared Log under the fixed MPOC_LOG tag, through a static
 * method, so no instance is needed.
 */
package com.quanerex.android.mpoc.utils.log;

import com.quanerex.android.commons.logging.Log;

public final class MpocLog {
    public static final MpocLog instance = new MpocLog();

    private MpocLog() {
    }

    public static void log(String message) {
        Log.info("MPOC_LOG", message);
    }
}
