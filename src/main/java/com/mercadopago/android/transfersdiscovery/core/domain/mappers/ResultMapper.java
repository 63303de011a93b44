/*
 * Declares nothing, so implementations such as DefaultResultMapper need no overrides.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers;

public interface ResultMapper {
}
