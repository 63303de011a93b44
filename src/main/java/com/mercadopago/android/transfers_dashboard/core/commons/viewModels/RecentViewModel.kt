/*
 * Turns a recent-transfer deeplink into a TransferRequestUserInput and saves it in local storage.
 * saveUserInput parses the query string and splits out the user_id or accountId recipient field,
 * which decides between the intra and inter flow. It keeps every other parameter as it is, and
 * getInputType then picks which field names the input. TransfersMetadataStore is cleared on every
 * call, whether or not anything is saved.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.viewModels

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.mercadopago.android.transfers_dashboard.core.commons.interfaces.UserInputSaver
import com.mercadopago.android.transfers_dashboard.core.commons.localstorage.TransfersStorageDefinitions
import com.mercadopago.android.transfers_dashboard.core.commons.transfersMetadata.TransfersMetadataStore
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TransferRequestUserInput

class RecentViewModel : ViewModel(), UserInputSaver {

    private companion object {
        const val USER_ID_PARAM = "user_id"
        const val ACCOUNT_ID_PARAM = "accountId"

        const val USER_INPUT_PROFILE_ID = "profile_id"
        const val USER_INPUT_USER_ID = "user_id"
        const val USER_INPUT_ACCOUNT_ID = "account_id"
    }

    /**
     * Example: "transfer-intra-recent" gives "user_id" whatever the profile; the inter flow with
     * profile "p1" gives "profile_id", and with null gives "account_id".
     */
    private fun getInputType(flowType: String, profileId: String?): String {
        return if (flowType == "transfer-intra-recent") {
            USER_INPUT_USER_ID
        } else {
            // Without a profile the field is saved as account_id
            if (profileId != null) {
                USER_INPUT_PROFILE_ID
            } else {
                USER_INPUT_ACCOUNT_ID
            }
        }
    }

    override fun saveUserInput(deeplink: String, profileId: String?) {
        TransfersMetadataStore.clear()

        val uri = Uri.parse(deeplink)

        var flowType: String? = null
        var userId: String? = null
        var accountId: String? = null
        val queryParams = HashMap<String, String?>()

        // Names come in order of appearance, so if both user_id and accountId are present the
        // later one sets flowType, though both ids are kept; a repeated name yields only its first
        // value.
        uri.queryParameterNames.forEach {
            when (it) {
                // The field name tells intra and inter transfers apart
                USER_ID_PARAM -> {
                    userId = uri.getQueryParameter(it)
                    flowType = "transfer-intra-recent"
                }
                ACCOUNT_ID_PARAM -> {
                    accountId = uri.getQueryParameter(it)
                    flowType = "transfer-inter-recent"
                }
                else -> {
                    queryParams[it] = uri.getQueryParameter(it)
                }
            }
        }

        // A deeplink with neither recipient parameter saves nothing; an empty value such as
        // "user_id=" still counts because it parses to an empty string, not null.
        if (flowType != null && (userId != null || accountId != null)) {
            // All three keys are always written, with null for the absent ones; for example, an
            // intra link stores account_id as null.
            queryParams[USER_INPUT_ACCOUNT_ID] = accountId
            queryParams[USER_INPUT_USER_ID] = userId
            queryParams[USER_INPUT_PROFILE_ID] = profileId

            // These casts hold because the check above proved flowType non-null; a smart cast is
            // not possible since the lambda captures and modifies it.
            val inputType = getInputType(flowType as String, profileId)
            TransfersMetadataStore.clear()
            val result = StorageProvider.getTransaction(
                TransfersStorageDefinitions.storageName,
                TransfersStorageDefinitions.userInputKey
            )
            val input = TransferRequestUserInput(
                flowType as String,
                inputType,
                queryParams
            )
            // If the storage transaction cannot be opened, the input is dropped without an error.
            val transaction = when (result) {
                is StorageResult2.Failure -> null
                is StorageResult2.Success -> result.value
            }
            transaction?.save(input)
        }
    }
}
