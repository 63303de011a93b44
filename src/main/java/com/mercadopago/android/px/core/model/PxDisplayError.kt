/*
 * Carries an error's display text, image and support info plus a nested error context; every field
 * is nullable and both types are Java-serializable.
 */
package com.mercadopago.android.px.core.model

import java.io.Serializable

data class PxDisplayError(
    val title: String?,
    val subtitle: String?,
    val copyToClipboard: Boolean?,
    val errorContext: PxErrorContext?,
    val customImage: String?,
    val infoContactSupport: String?
) : Serializable {

    companion object {
        /**
         * Fixed so Java deserialization checks this id rather than one derived from the class
         * layout.
         */
        private const val serialVersionUID = 1L
    }

    data class PxErrorContext(
        val team: String?,
        val number: Int?,
        val requestId: String?,
        val applicationId: String?,
        val detail: String?,
        val customData: Map<String, String>?,
    ) : Serializable
}
