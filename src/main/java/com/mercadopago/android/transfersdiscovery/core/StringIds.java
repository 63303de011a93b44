/*
 * Holds the integer resource id of the error retry string as a static field.
 */
package com.mercadopago.android.transfersdiscovery.core;

public final class StringIds {

    public static int transfersdiscovery_core_error_retry = 2131958706;

    private StringIds() {
    }
}
