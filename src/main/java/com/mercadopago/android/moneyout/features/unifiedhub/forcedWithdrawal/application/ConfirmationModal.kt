package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

// Modal state models
data class ConfirmationModal(val configuration: ModalConfiguration) : ForcedWithdrawalState
