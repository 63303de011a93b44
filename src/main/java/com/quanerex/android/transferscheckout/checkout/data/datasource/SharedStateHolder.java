/*
 * Keeps a single process-wide atomic reference, starting at null, that any code can read or swap
 * without locking; readers must cast its Object value.
 */
package com.quanerex.android.transferscheckout.checkout.data.datasource;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateHolder {

    public static final SharedStateHolder INSTANCE = new SharedStateHolder();
    public static final AtomicReference<Object> reference = new AtomicReference<>(null);

    private SharedStateHolder() {
    }
}
