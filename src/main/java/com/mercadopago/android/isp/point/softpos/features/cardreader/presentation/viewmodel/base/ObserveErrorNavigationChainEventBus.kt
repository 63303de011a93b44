package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.ErrorNavigationChainEventBusImpl

internal suspend fun CardReaderViewModel.observeErrorNavigationChainEventBus() =
    (finishChainEventBus as ErrorNavigationChainEventBusImpl).flow
        .collect(NavigationEventCollector(this))
