/*
 * Stateless singleton failure kind; its private constructor makes INSTANCE the only object, so
 * identity checks work.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain;

public final class DomainFailureK implements DomainFailureType {
    public static final DomainFailureK INSTANCE = new DomainFailureK();

    private DomainFailureK() {
    }
}
