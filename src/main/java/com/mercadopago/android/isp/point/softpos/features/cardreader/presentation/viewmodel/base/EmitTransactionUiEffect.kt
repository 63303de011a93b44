package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.TransactionUiEffect

/**
 * Emits to [effectChannel] the [TransactionUiEffect] effect.
 * */
internal suspend inline fun CardReaderViewModel.emitTransactionUiEffect() =
    effectChannel.send(TransactionUiEffect)
