/*
 * Fetches the recurrence feedback screen for a recurrence id by picking a base URL from the
 * current environment and network scope, building a REST client with fixed timeouts and calling
 * the feedback service through it.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.quanerex.android.dami_ui_components.network.NetworkScopeProvider
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.recurrenceEnvironment

suspend fun getFeedbackScreenByRecurrenceId(id: String): RecurrenceFeedbackResponse {
    // When getEnvironment() returns null, recurrenceEnvironment() supplies the environment.
    val environment = NetworkDefaults
        .Companion
        .getEnvironment() ?: z4
        .a()

    val baseUrl = NetworkScopeProvider
        .scope
        .let {
            // As a `when` expression with no `else`, these two branches must cover every `Scope`
            // value; a new value will not compile until it gets a URL here.
            when (it) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }
        }
    val builder = RestClient
        .createBuilder(baseUrl)
    // Connect, read and write all share this one 30-second limit.
    val timeOut = 30L
    val timeUnit = TimeUnit.SECONDS
    builder.setConnectTimeout(timeOut, timeUnit)
    builder.setReadTimeout(timeOut, timeUnit)
    // The explicit cast throws `ClassCastException` if `createService` yields anything other than
    // a `RecurrenceFeedbackService`.
    return (builder.setWriteTimeout(timeOut, timeUnit).createService(RecurrenceFeedbackService::class.java) as RecurrenceFeedbackService)
        .getFeedbackScreenByRecurrenceId(id)
}
