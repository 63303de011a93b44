/*
 * Wires the CCAP calculator's presentation layer. From a data contract it builds a view model
 * factory, together with a nested mapper chain and a checkout starter, and it also creates a
 * tracking utility. Every object is created once, when the module is constructed.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.di

import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.calculatorccap.data.CalculatorCCAPDataContract
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.factory.CalculatorCCAPViewModelFactory
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.mapper.ModalButtonAttrsMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.px.CheckoutStarter
import com.mercadopago.android.moneyin.v2.px.MeliDataPxTrackingListener
import com.mercadopago.android.moneyin.v2.px.MoneyInPaymentProcessor
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationServiceProvider

/**
 * The repository is only handed to the factory and is not kept as a property.
 */
class CalculatorCcapPresentationModule(
    repository: CalculatorCCAPDataContract
) {

    val utilsHelper: TrackingUtils = TrackingUtils.create()

    /**
     * The mappers nest inward: TrackMapper feeds DeeplinkMapper, which feeds ActionMapper, which
     * feeds ModalButtonAttrsMapper. The checkout starter gets four newly created collaborators.
     */
    val calculatorFactory: CalculatorCCAPViewModelFactory =
        CalculatorCCAPViewModelFactory(
            repository,
            ModalButtonAttrsMapper(ActionMapper(DeeplinkMapper(TrackMapper()))),
            CheckoutStarter(
                MeliDataPxTrackingListener(),
                MoneyInPaymentProcessor(),
                SessionSiteProvider(),
                PxConfigurationServiceProvider.createService()
            )
        )
}
