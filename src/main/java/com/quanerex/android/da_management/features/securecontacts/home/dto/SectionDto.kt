/*
 * Pairs a section Type, which carries a fixed numeric id, with an untyped payload that may be
 * null.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class SectionDto(
    val type: Type,
    val data: Any?
) {
    enum class Type(val id: Int) {
        HEADER(501),
        EMPTY_SCREEN(502),
        PENDING_CONTACTS(503),
        SECURE_CONTACTS(504),
    }
}
