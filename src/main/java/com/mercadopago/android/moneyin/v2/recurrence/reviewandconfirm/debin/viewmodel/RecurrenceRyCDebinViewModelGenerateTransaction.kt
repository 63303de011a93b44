/*
 * Extends the debin review view model with a suspend step that packs the user's recurrence
 * choices, bank details and re-authentication pair into one request body. It sends that body
 * through the repository's executeShopping call and publishes one resulting state: a message state
 * carrying the redirect, or an error state.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.viewmodel

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model.AdditionalInfo
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model.RecurrenceTransactionDebinBody

internal suspend fun RecurrenceRyCDebinViewModel.generateTransaction(
    accountId: String,
    amount: Double,
    date: String,
    hour: String,
    type: String,
    externalAccountId: String,
    bankName: String,
    accountType: String,
    softDescription: String,
    reAuthId: String,
    reAuthToken: String,
    lastDayOfMonth: Boolean,
) {
    runCatching {
        repository.executeShopping(
            body = RecurrenceTransactionDebinBody(
                accountId = accountId,
                amount = amount,
                date = date,
                hour = hour,
                type = type,
                externalAccountId = externalAccountId,
                additionalInfo = AdditionalInfo(
                    bankName = bankName,
                    accountType = accountType,
                    softDescription = softDescription,
                ),
                reAuthId = reAuthId,
                reAuthToken = reAuthToken,
                lastDayOfMonth = lastDayOfMonth,
            ),
        )
    }
        .onSuccess {
            // A null response and a response without a redirect are handled the same way and end
            // in a fixed-text error state, since the redirect is the only part of the reply used.
            when (val redirect = it?.redirect) {
                null -> state.value = DebinErrorState(errorMessage = "Error to get generateTransaction data")
                else -> state.value = DebinMessageState(redirect = redirect)
            }
        }
        .onFailure {
            // Network failures map to a dedicated state with no details, API failures keep the
            // server's code and detail, and any other throwable is reported with its full stack
            // trace as the message.
            state.value = when (it) {
                is NetworkErrorException -> DebinNetworkErrorState
                is ApiErrorException -> DebinErrorState(errorCode = it.code, errorMessage = it.detail)
                else -> DebinErrorState(errorMessage = it.stackTraceToString())
            }
        }
}
