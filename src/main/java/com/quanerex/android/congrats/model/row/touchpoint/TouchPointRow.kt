/*
 * Turns a touch point row into a tracking record whose identifier is the row's type name in
 * lowercase.
 */
package com.quanerex.android.congrats.model.row.touchpoint

import com.quanerex.android.congrats.model.button.ButtonType
import com.quanerex.android.congrats.model.button.mapToCongratsButtonTrack
import com.quanerex.android.congrats.model.footer.mapToCongratsButton

/**
 * A null button gives a null button track rather than an error.
 */
internal fun TouchPointRow.mapToTouchPointTrack() = TouchPointTrack(
    identifier = type.typeName.lowercase(),
    button = button
        ?.mapToCongratsButton(ButtonType.TRANSPARENT)
        ?.mapToCongratsButtonTrack()
)
