/*
 * Stateless singleton error kind; its private constructor leaves INSTANCE as the only object.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain;

public final class DomainErrorE implements DomainErrorType {
    public static final DomainErrorE INSTANCE = new DomainErrorE();

    private DomainErrorE() {
    }
}
