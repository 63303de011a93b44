/*
 * Immutable state tag carrying a single string value, set once at construction.
 */
package com.mercadopago.android.prepaid.mvvm.scanner;

import com.mercadopago.android.prepaid.common.interfaces.StateTag;

public final class ScannerPayload implements StateTag {

    public final String value;

    public ScannerPayload(String value) {
        this.value = value;
    }
}
