package com.quanerex.android.scannerscreen.model.resolve

/**
 *
 * @property additionalInfo Resolve Additional Info Data.
 */
internal data class ResolveErrorResponse(
    val additionalInfo: AdditionalInfo
)
