/*
 * Final, bodiless ResultMapper implementation; ResultMapper is empty, so nothing is overridden.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers;

public final class DefaultResultMapper
    implements ResultMapper {
}
