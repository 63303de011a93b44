package com.quanerex.android.flox.engine.flox_models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Narrows the requests of a flox to one scope: its value either replaces the "{...}" part of the
 * base URL (PATH) or goes along as a request parameter (PARAM).
 */
@Model
data class Scope(
    val type: Type? = null,
    val value: String = "",
) : Serializable {
    enum class Type {
        PATH,
        PARAM,
    }
}
