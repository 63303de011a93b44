/*
 * Carries an error's team, code and optional screen, and converts them field for field into an
 * ErrorSource.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.errorhandler.utils.ErrorSource
import java.io.Serializable

@Model
data class ErrorCodeDTO(
    val team: String,
    val code: String,
    val screen: String? = null
) : Serializable {

    fun toErrorCodeContext() = ErrorSource(
        team = team,
        code = code,
        screen = screen
    )
}
