/*
 * Wraps the service call for the account form and keeps the fields from the last successful
 * response, so other code can read them without fetching again.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse

class NewPixAccountRepository(
    private val newPixAccountService: NewPixAccountService = NewPixAccountService()
) {
    /**
     * This stays null until the first fetch, and it is reset to null when a response has no model.
     */
    var formFields: List<FormFieldsResponse.Field>? = null
        private set

    suspend fun getAccountForm(
        isOnlineUser: Boolean?,
        transferMethod: String,
        flowId: String
    ): ApiResponse<FormFieldsResponse> {
        // If the service throws, this block never runs, so formFields keeps its previous value.
        newPixAccountService.getAccountForm(isOnlineUser, transferMethod, flowId).also {
            formFields = it.model?.fields
            return it
        }
    }
}
