/*
 * Offers one shared instance, and the private constructor prevents creating any other.
 */
package com.mercadopago.android.moneyout.commons.workers;

public final class WorkerUtils {
    public static final WorkerUtils instance = new WorkerUtils();

    private WorkerUtils() {
    }
}
