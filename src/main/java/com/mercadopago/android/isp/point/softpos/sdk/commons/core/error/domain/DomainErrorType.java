/*
 * Empty marker interface implemented by singleton error objects such as DomainErrorA.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain;

public interface DomainErrorType {
}
