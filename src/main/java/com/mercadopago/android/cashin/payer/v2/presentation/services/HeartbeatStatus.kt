package com.mercadopago.android.cashin.payer.v2.presentation.services

import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel

/** What the payer's heartbeat reports to the bound screen. */
sealed class HeartbeatStatus {

    /** The heartbeat answered a status other than success or created. */
    object Unknown : HeartbeatStatus()

    /** The heartbeat request failed; [error] goes to the error screen. */
    data class Error(val error: CashinErrorModel) : HeartbeatStatus()
}
