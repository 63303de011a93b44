/*
 * Suspends while deleting one recurrence by id through the API from
 * RecurrenceHubDebinRepository.createApi().
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

internal suspend fun recurrenceHubDebinApiDeleteRecurrence(
    recurrenceId: String?
): RecurrenceHubDebinDeleteResponse =
    RecurrenceHubDebinRepository.createApi().deleteRecurrence(recurrenceId)
