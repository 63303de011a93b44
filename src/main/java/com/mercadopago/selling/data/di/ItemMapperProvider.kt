/*
 * Creates a new ItemMapper, with no arguments, on every invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.ItemMapper

internal object ItemMapperProvider : () -> ItemMapper {
    override fun invoke(): ItemMapper = ItemMapper()
}
