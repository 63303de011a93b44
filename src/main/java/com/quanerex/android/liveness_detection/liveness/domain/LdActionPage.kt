/*
 * Pairs a callback with an optional title, and writes out equality and hashing over both fields.
 */
package com.quanerex.android.liveness_detection.liveness.domain

import com.quanerex.android.commons.serialization.annotations.Model
import kotlin.jvm.functions.Function0

@Model
data class LdActionPage(
    val action: Function0<Unit>,
    val title: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LdActionPage) return false

        if (action != other.action) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // On a nullable String this is Kotlin's extension hashCode, which gives 0 for null, so a
        // null title does not throw.
        result = 31 * result + title.hashCode()
        return result
    }
}
