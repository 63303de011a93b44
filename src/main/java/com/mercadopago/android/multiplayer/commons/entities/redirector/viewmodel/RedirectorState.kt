/*
 * Lists the outcomes the redirector view model posts: a contact ready to use, a contact that first
 * needs an interaction screen, or an API error carrying an optional status, detail, flow id and
 * exception.
 */
package com.mercadopago.android.multiplayer.commons.entities.redirector.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User

sealed class RedirectorState {
    data class NeedInteractionScreen(val user: User) : RedirectorState()

    data class ShowApiError(
        val statusCode: Int? = null,
        val detail: String? = null,
        val flowId: String? = null,
        val exception: Exception? = null
    ) : RedirectorState() {
        /**
         * Builds the same field=value layout a data class would generate, with exception shown
         * through its own toString.
         */
        override fun toString(): String = buildString {
            append("ShowApiError(statusCode=")
            append(statusCode)
            append(", detail=")
            append(detail)
            append(", flowId=")
            append(flowId)
            append(", exception=")
            append(exception)
            append(")")
        }
    }

    data class ValidContact(val user: User) : RedirectorState()
}
