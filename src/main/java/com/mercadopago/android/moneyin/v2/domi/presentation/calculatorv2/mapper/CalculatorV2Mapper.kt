/*
 * Bundles an ActionMapper and a DeeplinkMapper into one value that the factory passes to
 * DomiCalculatorV2ViewModel.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper

class CalculatorV2Mapper(
    internal val actionMapper: ActionMapper,
    internal val deeplinkMapper: DeeplinkMapper,
)
