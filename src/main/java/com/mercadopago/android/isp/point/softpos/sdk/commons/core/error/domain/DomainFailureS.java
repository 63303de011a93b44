/*
 * Stateless singleton failure kind; its private constructor makes INSTANCE the only object, so
 * identity checks work.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain;

public final class DomainFailureS implements DomainFailureType {
    public static final DomainFailureS INSTANCE = new DomainFailureS();

    private DomainFailureS() {
    }
}
