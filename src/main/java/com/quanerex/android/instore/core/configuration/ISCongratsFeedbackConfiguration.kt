/*
 * Carries one exit action text as an immutable Java-serializable model; the pinned
 * serialVersionUID keeps serialized forms readable.
 */
package com.quanerex.android.instore.core.configuration

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISCongratsFeedbackConfiguration(val exitActionText: String): Serializable {
    companion object {
        private const val serialVersionUID = 2293840189152198353L
    }
}
