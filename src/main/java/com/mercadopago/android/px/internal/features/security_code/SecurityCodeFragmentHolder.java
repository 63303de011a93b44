/*
 * Wraps a single SecurityCodeFragment reference in a holder with a final field.
 */
package com.mercadopago.android.px.internal.features.security_code;

public final class SecurityCodeFragmentHolder {

    public final SecurityCodeFragment fragment;

    public SecurityCodeFragmentHolder(SecurityCodeFragment fragment) {
        this.fragment = fragment;
    }
}
