/*
 * Presentation-layer holder that turns a NetworkStatusRepository into the
 * NetworkStatusViewModelFactory used to create NetworkStatusViewModel; each component builds the
 * factory once.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di

import com.mercadopago.android.moneyin.v2.commons.networkstatus.data.NetworkStatusRepository
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.factory.NetworkStatusViewModelFactory

internal class NetworkStatusPresentationComponent(
    repository: NetworkStatusRepository
) {
    val viewModelFactory = NetworkStatusViewModelFactory(repository)
}
