/*
 * Wraps a BindSessionBody as the request object for binding a session.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingsession.data.entities

internal data class BindSessionRequest(
    val bindSessionBody: BindSessionBody
)
