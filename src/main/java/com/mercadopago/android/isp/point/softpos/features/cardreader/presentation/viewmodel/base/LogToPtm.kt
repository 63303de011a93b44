package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal suspend fun CardReaderViewModel.logToPtm() =
    attestationLogger.logAttestationToken(paymentMpocFacade.getPtmId() ?: "")
