/*
 * Provides one shared instance and a static, insertion-ordered, duplicate-free set of active
 * workers that all callers share.
 */
package com.mercadopago.android.moneyout.commons.workers;

import java.util.LinkedHashSet;

public final class WorkerRegistry {
    public static final WorkerRegistry instance = new WorkerRegistry();
    public static final LinkedHashSet activeWorkers = new LinkedHashSet();

    private WorkerRegistry() {
    }
}
