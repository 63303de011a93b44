/*
 * Creates a fresh PostAdviceMapper on every call and needs nothing from the locator.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.payment.plugin.postadvice.data.mapper.PostAdviceMapper

internal object PostAdviceDataModuleLoad3 : () -> PostAdviceMapper {
    override fun invoke(): PostAdviceMapper = PostAdviceMapper()
}
