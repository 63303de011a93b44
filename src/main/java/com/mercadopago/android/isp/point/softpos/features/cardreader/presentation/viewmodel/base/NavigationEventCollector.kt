package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.commons.core.DispatcherProvider
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.ErrorNavigation
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.NavigateToHome
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.NavigationEvent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.ErrorNavigationEffect
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class NavigationEventCollector(private val viewModel: CardReaderViewModel) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        when (value) {
            NavigateToHome -> {
                viewModel.isSessionActive = true
                viewModel.restartSession()
            }
            ErrorNavigation -> withContext((viewModel.dispatcher as DispatcherProvider).io) { viewModel.effectChannel.send(ErrorNavigationEffect) }
        }
    }
}
