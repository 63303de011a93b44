/*
 * Requests the confirmation modal for the values the user entered in the form and returns it as a
 * ForcedWithdrawalState. The account holder name and CLABE are read from the field map by their
 * Fields keys and passed to the service. Failures come back as ViewError instead of being thrown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

import com.mercadopago.android.digital_accounts_components.dialog.mappers.ModalConfigurationMapper
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.ForcedWithdrawalService
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.Fields

class GetForcedWithdrawalModalUseCase(private val forcedWithdrawalService: ForcedWithdrawalService) {

    suspend fun execute(fieldsValues: Map<String, String>): ForcedWithdrawalState =
        try {
            getConfirmationModal(fieldsValues)
        } catch (e: Exception) {
            ViewError(e)
        }

    /**
     * A missing key yields null for that argument; if the mapper returns null, the !! throws and
     * execute turns it into ViewError.
     */
    private suspend fun getConfirmationModal(fieldsValues: Map<String, String>): ConfirmationModal =
        forcedWithdrawalService.getConfirmationModal(
            accountHolderName = fieldsValues[Fields.USER_NAME.value],
            clabe = fieldsValues[Fields.CLABE.value]
        ).run { ConfirmationModal(ModalConfigurationMapper.map(model)!!) }
}
