/*
 * Runs the transfer-init action for text read from the clipboard and routes the outcome. A success
 * response carrying a deeplink saves the text through the view model, opens the deeplink and
 * resets modalStatus to NONE. Any other result goes to the view model's empty-clipboard handling.
 * viewModel must be set before the call, because each step through it is a safe call that is
 * skipped while it is null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut

import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.core.mobileactions.TransferInitComponentAction
import com.quanerex.android.transfers_components.core.model.ui.TransferInitComponentUI
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ResponseType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.ClipboardShortCutViewModel
import com.mercadopago.android.digital_accounts_components.utils.SmartTokenizationHolder

class ClipboardShortCutData(
    val abstractActivity: AbstractActivity,
    val flowId: String,
    val journeyId: String = "unknown",
    val smartTokenizationUtils: SmartTokenizationHolder = SmartTokenizationHolder(abstractActivity)
) {
    var viewModel: ClipboardShortCutViewModel? = null
    var modalStatus: LoadModalStatus = LoadModalStatus.NONE

    suspend fun executeTransferInitComponent(
        client: ActionClient,
        action: TransferInitComponentAction,
        clipboardText: String,
        deeplink: (String) -> Unit
    ) {
        try {
            val result = ActionExecutor.execute(client, action)
            if (result.isSuccess) {
                // Both casts are nullable, so a null payload or model gives null fields, while a
                // payload of another type throws and ends in the catch below.
                val apiResponse = result.getOrNull() as ApiResponse?
                val status = apiResponse?.status
                val data = apiResponse?.model as TransferInitComponentUI?
                val deeplinkUrl = data?.deeplink

                // Status is compared to the SUCCESS enum's value, so a success status without a
                // deeplink still falls to the else branch.
                if (status == ApiResponse.Status.SUCCESS.value && deeplinkUrl != null) {
                    viewModel?.saveLocalStorageDataOrClear(clipboardText, ResponseType.DATA.value)
                    deeplink.invoke(deeplinkUrl)
                    // Only this path resets modalStatus, and the other paths leave it as it was.
                    modalStatus = LoadModalStatus.NONE
                } else {
                    viewModel?.emptyClipboardStatus(deeplink)
                }
            } else {
                viewModel?.emptyClipboardStatus(deeplink)
            }
        } catch (e: Exception) {
            // Any failure, including while saving or opening the deeplink, falls back to the empty state
            viewModel?.emptyClipboardStatus(deeplink)
        }
    }

    enum class LoadModalStatus {
        NONE,
        READING_CLIPBOARD,
        REQUEST_SERVICE
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
