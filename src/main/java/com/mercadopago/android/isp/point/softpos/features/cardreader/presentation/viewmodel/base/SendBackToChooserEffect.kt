package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.BackToChooserEffect

internal suspend fun CardReaderViewModel.sendBackToChooserEffect() =
    effectChannel.send(BackToChooserEffect)
