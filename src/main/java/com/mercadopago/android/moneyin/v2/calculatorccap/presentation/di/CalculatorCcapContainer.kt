/*
 * Holds a site id and an optional presentation module, null until assigned.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.di

class CalculatorCcapContainer(
    val siteId: String
) {

    var calculatorModule: CalculatorCcapPresentationModule? = null
}
