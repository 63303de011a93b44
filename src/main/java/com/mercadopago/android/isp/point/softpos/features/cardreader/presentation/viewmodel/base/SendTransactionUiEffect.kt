package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.TransactionUiEffect

internal suspend fun CardReaderViewModel.sendTransactionUiEffect() = effectChannel.send(TransactionUiEffect)
