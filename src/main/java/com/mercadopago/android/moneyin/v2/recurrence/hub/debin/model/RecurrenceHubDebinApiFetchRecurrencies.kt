/*
 * Suspends while fetching the hub's data through getHub on a repository API.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

internal suspend fun recurrenceHubDebinApiFetchRecurrencies(): RecurrenceHubDebinResponse =
    RecurrenceHubDebinRepository.createApi().getHub()
