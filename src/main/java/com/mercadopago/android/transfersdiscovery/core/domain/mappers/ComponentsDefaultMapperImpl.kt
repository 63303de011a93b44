/*
 * Implements FormMapper with no constructor dependencies and an empty companion object.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

class ComponentsDefaultMapperImpl : FormMapper {

    companion object
}
