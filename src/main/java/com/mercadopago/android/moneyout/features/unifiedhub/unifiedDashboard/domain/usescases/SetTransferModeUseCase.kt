package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class SetTransferModeUseCase(private val repository: TransferSessionRepository) {

    companion object

    fun setMode(modeType: String?) {
        // Any value containing "recurrent" maps to SP_PIX_RECURRENT before parse is tried.
        // Null or unmatched values fall back to DEFAULT.
        val type = if (modeType?.contains("recurrent") == true) {
            ModeType.SP_PIX_RECURRENT
        } else {
            ModeType.parse(modeType) ?: ModeType.DEFAULT
        }
        TransferSessionRepository.mode = type
    }
}
