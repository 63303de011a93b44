/*
 * Holds one static raw HashMap shared by every caller in the process; the INSTANCE singleton
 * carries no state of its own.
 */
package com.mercadopago.android.isp.point.commons.data.local;

import java.util.HashMap;

public final class LocalDataCache {
    public final static LocalDataCache INSTANCE = new LocalDataCache();
    private LocalDataCache(){}

    /**
     * A HashMap does no locking of its own, so callers on several threads must coordinate their
     * access.
     */
    public final static HashMap cache = new HashMap<>();
}
