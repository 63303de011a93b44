/*
 * Implements ModelMapper with injected ResultMapper and ItemMapper, both held privately.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

class ComponentMapperImpl(
    private val imageMapper: ResultMapper,
    private val actionsMapper: ItemMapper
) : ModelMapper
