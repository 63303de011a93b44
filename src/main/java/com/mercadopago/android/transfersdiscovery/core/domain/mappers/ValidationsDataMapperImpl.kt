/*
 * Implements ListMapper with an injected FieldMapper held as a private dependency.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

class ValidationsDataMapperImpl(private val validationsMapper: FieldMapper) : ListMapper
