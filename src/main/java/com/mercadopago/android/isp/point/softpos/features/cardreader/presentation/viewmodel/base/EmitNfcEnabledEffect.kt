package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.NfcEnabledEffect

/**
 * Emits to [effectChannel] the [NfcEnabledEffect] effect.
 * */
internal suspend fun CardReaderViewModel.emitNfcEnabledEffect() =
    effectChannel.send(NfcEnabledEffect)
