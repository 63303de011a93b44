/*
 * Bundles the button, track and action mappers into one object, which the calculator factory
 * passes to its view model; it holds them as internal properties and adds no logic of its own.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class SweepingAccountsCalculatorMapper(
    internal val buttonMapper: ButtonMapper2,
    internal val trackMapper: TrackMapper,
    internal val actionMapper: ActionMapper
)
