/*
 * Implements ErrorMapper with an injected ItemMapper kept as a private dependency.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

class ActionsDataMapperImpl(private val actionsMapper: ItemMapper) : ErrorMapper
