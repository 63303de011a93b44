/*
 * Implements ComponentMapper with an injected FieldMapper held as a private dependency.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

class ValidationsComponentMapperImpl(private val validationsMapper: FieldMapper) : ComponentMapper
