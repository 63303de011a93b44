/*
 * Bundles the card reader data source, the cash repository and the SDK upgrade use case into one
 * immutable value with generated equality and copy.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.mercadopago.android.isp.point.commons.data.repository.CashRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource

internal data class PrepaymentUseCase internal constructor(
        val payment: CardReaderDataSource,
        val chooserRepository: CashRepository,
        val upgradeSDKUseCase: UpgradeSdkUseCase
)
