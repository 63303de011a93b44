/*
 * Declares no members; implementing it adds no required methods.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers;

public interface FieldMapper {
}
