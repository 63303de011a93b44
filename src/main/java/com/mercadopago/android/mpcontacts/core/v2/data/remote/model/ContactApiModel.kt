/*
 * Models a contact from the remote API, with every field optional and contactId defaulting to
 * empty, and maps its free-text status onto a fixed enum.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote.model

import java.util.Locale

data class ContactApiModel(
    val externalReferenceId: String? = null,
    val image: String? = null,
    val mpId: String? = null,
    val tags: List<String>? = null,
    val type: String? = null,
    val value: String? = null,
    val contactId: String = "",
    val status: String? = null,
) {

    enum class Status {
        ACCEPTED,
        DUPLICATED,
        ERROR,
        NONE
    }

    /**
     * Matching ignores case under Locale.ROOT, so "Duplicated" gives DUPLICATED, while null or
     * unknown text gives NONE.
     */
    fun getParsedStatus(): Status {
        return when (status?.lowercase(Locale.ROOT)) {
            "accepted" -> Status.ACCEPTED
            "duplicated" -> Status.DUPLICATED
            "error" -> Status.ERROR
            else -> Status.NONE
        }
    }
    // True only when externalReferenceId, type and value are all present and not blank.
    val hasNoIdentifiers: Boolean
        get() = listOf(externalReferenceId, type, value).all { !it.isNullOrBlank() }
}
