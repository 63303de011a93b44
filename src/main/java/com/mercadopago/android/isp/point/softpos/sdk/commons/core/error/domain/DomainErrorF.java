/*
 * Stateless singleton error kind; the private constructor keeps INSTANCE as its only object.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain;

public final class DomainErrorF implements DomainErrorType {
    public static final DomainErrorF INSTANCE = new DomainErrorF();

    private DomainErrorF() {
    }
}
