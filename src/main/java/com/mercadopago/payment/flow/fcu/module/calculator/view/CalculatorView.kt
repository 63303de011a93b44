/*
 * Defines a calculator view contract whose three members have defaults: the name is
 * Actions.NewPayment and both callbacks do nothing.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.view

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

interface CalculatorView {
    fun getName(): ActionId = Actions.NewPayment

    fun loadNewValues() {}

    fun onCurrencyChanged(id: String) {}
}
