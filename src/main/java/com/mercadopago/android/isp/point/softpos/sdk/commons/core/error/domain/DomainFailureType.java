/*
 * Empty marker interface implemented by singleton failure objects such as DomainFailureI.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain;

public interface DomainFailureType {
}
