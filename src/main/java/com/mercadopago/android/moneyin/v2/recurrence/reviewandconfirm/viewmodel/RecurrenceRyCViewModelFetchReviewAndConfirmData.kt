/*
 * Loads the data for the recurrence review-and-confirm screen and turns the reply into one UI
 * state. A loading state is published first, then the repository is queried with the chosen
 * frequency, start date, hour, account, amount and last-day flag. A redirect in the reply takes
 * priority over any model. A model is shown only when the config's flow id resolves to debin, and
 * then the request inputs are copied into the details object alongside the reply.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.viewmodel

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException
import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model.RecurrenceRyCDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model.RecurrenceRyCDebinModel

internal suspend fun RecurrenceRyCViewModel.fetchReviewAndConfirmData(
    type: String,
    startDate: String,
    startHour: String,
    accountId: String,
    amount: Double,
    lastDayOfMonth: Boolean,
) {
    // Set before the call so the screen shows loading for the whole request; every branch below
    // overwrites it.
    state.value = LoadingState

    runCatching {
        repository.fetchReviewAndConfirmData(
            frequencyType = type,
            startDate = startDate,
            startHour = startHour,
            accountId = accountId,
            amount = amount,
            lastDayOfMonth = lastDayOfMonth,
        )
    }
        .onSuccess { response ->
            when {
                // Checked first, so a reply that carries both a redirect and a model ends as a
                // message state.
                response?.redirect != null -> state.value = MessageState(response?.redirect)
                response?.model != null -> {
                    // The flow id is read from the untyped config map as a nullable String; for
                    // the debin flow the model is then cast to the debin model type, and missing
                    // texts become an empty map.
                    when (FlowId.fromString(id = response.config?.get("flow_id") as String?)) {
                        FlowId.DEBIN -> state.value = DetailsState(
                            recurrenceRyCDebinDto = RecurrenceRyCDebinDto(
                                detail = response.model as RecurrenceRyCDebinModel,
                                actions = response.actions,
                                config = response.config,
                                texts = response.texts ?: emptyMap(),
                                frequencyType = FrequencyType.fromString(type),
                                startDate = startDate,
                                startHour = startHour,
                                lastDayOfMonth = lastDayOfMonth,
                            ),
                        )
                        else -> {
                            // Any result of FlowId.fromString other than DEBIN ends here with a
                            // fixed message.
                            state.value = ErrorState(errorMessage = "Error to parseFeatureResponse")
                        }
                    }
                }
                else -> {
                    // Reached when the reply is null or has neither a redirect nor a model.
                    state.value = ErrorState(errorMessage = "Error to fetchReviewAndConfirmData")
                }
            }
        }
        .onFailure {
            // Network errors get their own state, API errors keep their code and detail, and any
            // other throwable reports its stack trace.
            state.value = when (it) {
                is NetworkErrorException -> NetworkErrorState
                is ApiErrorException -> ErrorState(errorCode = it.code, errorMessage = it.detail)
                else -> ErrorState(errorMessage = it.stackTraceToString())
            }
        }
}
