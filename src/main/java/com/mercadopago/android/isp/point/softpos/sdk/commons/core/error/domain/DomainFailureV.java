/*
 * Stateless singleton failure kind; the private constructor makes INSTANCE its only object, so
 * identity checks work.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain;

public final class DomainFailureV implements DomainFailureType {
    public static final DomainFailureV INSTANCE = new DomainFailureV();

    private DomainFailureV() {
    }
}
