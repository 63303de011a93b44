/*
 * Serializable outcome of a validation: a nullable success flag and an optional error message.
 */
package com.quanerex.android.flox.engine.flox_models.forms

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ValidationResult(
        val isSuccess: Boolean? = null,
        val errorMessage: String? = null
) : Serializable
