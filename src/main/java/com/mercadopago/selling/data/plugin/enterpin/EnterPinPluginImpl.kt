package com.mercadopago.selling.data.plugin.enterpin

import com.mercadopago.selling.data.SellingDataSource

/**
 * The enter-PIN plugin as the selling modules' factories build it: EnterPinRequiredProvider over
 * the selling data source, telling whether the payment needs the PIN.
 */
class EnterPinPluginImpl(
    val sellingDataSource: SellingDataSource
) : EnterPinPlugin by EnterPinRequiredProvider(sellingDataSource)
