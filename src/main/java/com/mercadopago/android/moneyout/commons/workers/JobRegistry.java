/*
 * Provides one shared instance and a static, insertion-ordered, duplicate-free set of pending jobs
 * that all callers share.
 */
package com.mercadopago.android.moneyout.commons.workers;

import java.util.LinkedHashSet;

public final class JobRegistry {
    public static final JobRegistry instance = new JobRegistry();
    public static final LinkedHashSet pendingJobs = new LinkedHashSet();

    private JobRegistry() {
    }
}
