package com.quanerex.android.errorhandler.v2.utils

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

/**
 * The error code shown to the user and put in fallback links: the full code (team and two-digit
 * number, e.g. "ABC07") followed by the context's code id, e.g. "ABC07-1A2B3C4D". A context whose
 * code id was never assigned gives the full code alone.
 */
object ErrorCodeFormatter {
    @JvmStatic
    fun format(errorContext: ErrorContext): String {
        val codeId = runCatching { errorContext.codeId }.getOrNull()
        return if (codeId.isNullOrBlank()) errorContext.fullCode else "${errorContext.fullCode}-$codeId"
    }
}
