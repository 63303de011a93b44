package com.mercadopago.payment.flow.fcu.core.datasources.impls

/**
 * The payment flow's preferences store: PreferencesDataSourceImpl, under the name the device
 * screens build it by.
 */
typealias PreferencesDataSource = PreferencesDataSourceImpl
