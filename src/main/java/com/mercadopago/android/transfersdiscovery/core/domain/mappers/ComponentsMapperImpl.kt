/*
 * Implements ScreenMapper over injected FieldMapper and ItemMapper, with an empty companion
 * object.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

class ComponentsMapperImpl(
    private val validationsMapper: FieldMapper,
    private val actionsMapper: ItemMapper
) : ScreenMapper {

    companion object
}
