package com.mercadopago.selling.andes.currency.presentation

import com.mercadopago.selling.andes.currency.domain.usecase.AndesCurrencyUseCase

import com.mercadopago.selling.andes.currency.domain.usecase.CurrencyUseCase

import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyFormatterFactory
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyMapperFactory
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyPresenterFactory

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class AndesCurrencyPresenter(
    val mapperFactory: AndesCurrencyMapperFactory,
    val presenterFactory: AndesCurrencyPresenterFactory,
    val formatterFactory: AndesCurrencyFormatterFactory,
    val subscriber: AndesCurrencySubscriber
) : CurrencyUseCase, AndesCurrencyUseCase
