/*
 * Empties either the reader's AID list or its CA public key list, re-reading the count after each
 * clear and logging when the count will not drop.
 */
package com.mercadopago.android.isp.point.readers.newland.app.commons.utils;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.newland.mtype.module.common.emv.EmvModule;

public final class EmvTableUtils {
    public static float maxDelay;
    public static final EmvTableUtils INSTANCE = new EmvTableUtils();

    private EmvTableUtils() {
    }

    public static void clearEmvTables(EmvModule emv, boolean isAid) {
        int attempts = 0;
        int size;

        // Clearing is retried until at most one entry is left, up to ten times.
        do {
            if (isAid) {
                emv.clearAllAID();
                size = emv.fetchAllAID().size();
            } else {
                emv.clearAllCAPublicKey();
                size = emv.fetchAllCAPublicKey().size();
            }

            attempts++;
        } while (size > 1 && attempts < 10);

        // Size is still above 1 here only after ten clears, for example with a list stuck at 3
        // entries; the failure is logged, not thrown.
        if (size > 1) {
            PosReadersLog.logClearFailure();
        }
    }
}
