package com.mercadopago.android.cashin.payer.v2.domain.models.datastate

import com.mercadopago.android.cashin.payer.v2.domain.models.congrats.CashinUiModel

/** The cash-in was credited; [model] holds the texts of the congrats. */
data class CashinSuccessState(val model: CashinUiModel?) : CheckCashinDataState

/** The check ended with another final status (not success, not pending); [model] holds its texts. */
data class CashinOtherStatusState(val model: CashinUiModel?) : CheckCashinDataState
