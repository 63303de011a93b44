/*
 * Holds the response model's redirect, token, version and reauth id as nullable strings keyed by
 * property name.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

data class ModelApiModel2(
    val redirect: String?,
    val token: String?,
    val versionToCreateTicket: String?,
    val reauthOperationId: String?
) {
    override fun toString(): String =
        "ModelApiModel(redirect=$redirect, token=$token, versionToCreateTicket=$versionToCreateTicket, " +
            "reauthOperationId=$reauthOperationId)"
}
