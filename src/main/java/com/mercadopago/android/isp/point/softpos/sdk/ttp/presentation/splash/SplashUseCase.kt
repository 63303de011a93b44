/*
 * Holds the card reader data source whose flow engine and fields repository back the splash
 * presenter.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource

internal data class SplashUseCase(
    val payment: CardReaderDataSource
)
