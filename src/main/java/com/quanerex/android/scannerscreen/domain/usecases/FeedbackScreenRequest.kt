/*
 * Describes which failure screen to request, carrying an optional scanner mode and error screen.
 * The three subclasses hold the same two fields, so callers tell the kinds of error apart only by
 * matching on the subclass.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.quanerex.android.scannerscreen.model.ErrorScreen
import com.quanerex.android.scannerscreen.model.ScannerMode

/**
 * Each subclass overrides both properties and passes the same values to this constructor, so the
 * base values and the overrides agree.
 */
sealed class FeedbackScreenRequest(
    open val scannerMode: ScannerMode?,
    open val errorScreen: ErrorScreen?
) {
    data class InitializationError(
        override val scannerMode: ScannerMode?,
        override val errorScreen: ErrorScreen?
    ) : FeedbackScreenRequest(scannerMode, errorScreen)

    data class CameraAccessError(
        override val scannerMode: ScannerMode?,
        override val errorScreen: ErrorScreen?
    ) : FeedbackScreenRequest(scannerMode, errorScreen)

    data class GenericError(
        override val scannerMode: ScannerMode?,
        override val errorScreen: ErrorScreen?
    ) : FeedbackScreenRequest(scannerMode, errorScreen)
}
