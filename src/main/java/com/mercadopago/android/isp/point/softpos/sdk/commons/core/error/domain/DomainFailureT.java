/*
 * Stateless singleton failure kind; the private constructor makes INSTANCE its only object, so
 * identity checks work.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain;

public final class DomainFailureT implements DomainFailureType {
    public static final DomainFailureT INSTANCE = new DomainFailureT();

    private DomainFailureT() {
    }
}
