/*
 * Assembles a PostPaymentPluginImpl from four located dependencies: the SellingDataSource plus
 * three mappers, of which PostPaymentMapperCreator builds PostPaymentMapper.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPluginImpl
import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentCardMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentInfoMapper
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PostPaymentPluginCreator : () -> PostPaymentPlugin {
    override fun invoke(): PostPaymentPlugin {
        // The arguments are positional, so reordering them would break the match with
        // PostPaymentPluginImpl's constructor. All four types must be resolvable when invoke runs,
        // because nothing is built inline.
        return PostPaymentPluginImpl(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[PostPaymentMapper::class.java],
            ServiceLocator[PostPaymentCardMapper::class.java],
            ServiceLocator[PostPaymentInfoMapper::class.java]
        )
    }
}
