/*
 * Keeps an in-memory copy of the transfer-hub accounts, the server texts and an edit permission,
 * and forwards changes to the remote account service. getAccountsResponse fills these values from
 * the server. deleteAccount and updateFavourite first change the cached entry matched by recentId
 * and then send the request. The local change is not reverted by this code, so it remains whatever
 * the response is. Accounts must be loaded first for a local change to find its entry.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.mercadopago.android.moneyout.commons.network.ApiResponse

class AccountRepository {

    private val accountApi = TransferServiceFactory()
    /**
     * Replaced as a whole on each load that returns a model, and only this class can reassign it.
     */
    var accounts = mutableListOf<AccountResponse.Account>()
        private set
    var texts: Map<String, String> = emptyMap()
        private set

    /**
     * Stays true until the config has can_edit_account, and any value other than "true"
     * (case-insensitive) sets it to false.
     */
    private var canEdit: Boolean = true
    val canEditAccounts: Boolean
        get() = canEdit

    suspend fun deleteAccount(recentId: Long): ApiResponse<Unit> {
        try {
            // Only the first match is removed, and the delete request is sent even when no cached
            // account matches.
            val acc = accounts.firstOrNull {
                it.recentId == recentId
            }

            if (acc != null) {
                accounts.remove(acc)
            }
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.log("AccountRepository - deleteAccount()")
        }

        return accountApi.getService().deleteAccount(recentId)
    }

    suspend fun updateFavourite(recentId: Long, isFavourite: Boolean): ApiResponse<Unit> {
        val account = accounts.firstOrNull {
            it.recentId == recentId
        }

        account?.setFavorite(isFavourite)

        // The body has a single key, for example {"is_favourite": true}.
        val body = JsonObject().apply {
            addProperty("is_favourite", isFavourite)
        }

        return accountApi.getService()
            .updateAccount(recentId = recentId, body = body)
    }

    suspend fun getAccountsResponse(): ApiResponse<AccountResponse> {

        val response = accountApi
            .getService()
            .getAccounts()

        response?.model?.let {
            accounts = it.accounts.toMutableList()
        }
        response?.texts?.let {
            texts = it
        }

        response?.config?.get("can_edit_account")?.let {
            canEdit = it.toBoolean()

        }

        return response

    }
}
