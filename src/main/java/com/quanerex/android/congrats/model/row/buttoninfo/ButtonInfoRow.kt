/*
 * Converts a ButtonInfoRow into a ButtonInfoTrack: the lowercased row type name becomes the
 * identifier, the lowercased button type name the type, and the button label and action tracking
 * data pass through as they are.
 */
package com.quanerex.android.congrats.model.row.buttoninfo

const val BUTTON_TITLE_KEY = "button_title"

internal fun ButtonInfoRow.mapToButtonInfoTrack() =
    ButtonInfoTrack(
        type.typeName.lowercase(),
        button.type.typeName.lowercase(),
        button.label,
        button.action.trackingData
    )
