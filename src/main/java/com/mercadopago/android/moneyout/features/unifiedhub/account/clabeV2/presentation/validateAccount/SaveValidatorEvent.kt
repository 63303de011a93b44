/*
 * Wraps optional validator info from AccountConfirmItemDto as an action; toString prints
 * SaveValidatorInfo, showing null when absent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto

data class SaveValidatorEvent(
    val validatorInfo: AccountConfirmItemDto.ValidatorInfoDto?,
) : ValidateAccountAction {
    override fun toString(): String =
        "SaveValidatorInfo(validatorInfo=$validatorInfo)"
}
