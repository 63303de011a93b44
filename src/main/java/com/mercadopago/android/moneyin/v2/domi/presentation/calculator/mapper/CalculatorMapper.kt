/*
 * Bundles the button, track and action mappers into one holder, so they pass together as a single
 * constructor dependency.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class CalculatorMapper(
    val buttonMapper: ButtonMapper2,
    val trackMapper: TrackMapper,
    val actionMapper: ActionMapper
)
