package com.quanerex.android.authchallenges.deeplink

import android.net.Uri

/**
 * Builds the deep link of the code-validation screen with the parameters it reads: the validation
 * id, the phone in international format, the code length, the callback and the tracking context.
 * Values that are null are left out.
 */
class DeepLinkBuilder {

    /** Deep link for a new validation, right after the phone was submitted. */
    fun build(
        contractId: String,
        phoneNumber: String,
        callback: String,
        codeLength: Int?,
        codeType: String?,
        contextual: String,
        entity: String
    ): Uri = base(contractId, phoneNumber, callback, codeLength, contextual, entity)
        .appendIfPresent(CODE_TYPE, codeType)
        .build()

    /** Deep link that starts the same validation again, saying why. */
    fun build(
        id: String,
        phoneInternationalFormat: String,
        callback: String,
        codeLength: Int,
        restartReason: String,
        contextual: String,
        entity: String
    ): Uri = base(id, phoneInternationalFormat, callback, codeLength, contextual, entity)
        .appendIfPresent(RESTART_REASON, restartReason)
        .build()

    private fun base(
        id: String,
        phone: String,
        callback: String,
        codeLength: Int?,
        contextual: String,
        entity: String
    ): Uri.Builder = Uri.Builder()
        .scheme(SCHEME)
        .authority(HOST)
        .path(CODE_VALIDATION_PATH)
        .appendQueryParameter(PHONE_VALIDATION_ID, id)
        .appendQueryParameter(PHONE_INTL_FMT, phone)
        .appendIfPresent(CODE_LENGTH, codeLength?.toString())
        .appendQueryParameter(CALLBACK, callback)
        .appendQueryParameter(CONTEXTUAL, contextual)
        .appendQueryParameter(ENTITY, entity)

    private fun Uri.Builder.appendIfPresent(key: String, value: String?): Uri.Builder =
        if (value == null) this else appendQueryParameter(key, value)

    companion object {
        const val SCHEME = "mercadopago"
        const val HOST = "phone_validation"
        const val CODE_VALIDATION_PATH = "/code_validation"
        const val PHONE_VALIDATION_ID = "phone_validation_id"
        const val PHONE_INTL_FMT = "phone_intl_fmt"
        const val CODE_LENGTH = "code_length"
        const val CALLBACK = "callback"
        const val CONTEXTUAL = "contextual"
        const val ENTITY = "entity"
        const val CODE_TYPE = "code_type"
        const val RESTART_REASON = "restart_reason"
    }
}
