/*
 * Returns a fresh CommonsMapper on every invoke; it takes no dependencies.
 */
package com.quanerex.android.instore.selling.facade.di

import com.mercadopago.selling.utils.commons.mapper.CommonsMapper

object CommonsMapperFactory : () -> CommonsMapper {
    override fun invoke(): CommonsMapper = CommonsMapper()
}
