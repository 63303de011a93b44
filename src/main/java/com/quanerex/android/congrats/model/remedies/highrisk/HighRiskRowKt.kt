/*
 * Builds a HighRiskTrack tracking row from a HighRiskRow and copies highRiskType into remedyType.
 */
package com.quanerex.android.congrats.model.remedies.highrisk

import com.quanerex.android.congrats.model.button.ButtonType
import com.quanerex.android.congrats.model.button.mapToCongratsButtonTrack
import com.quanerex.android.congrats.model.footer.mapToCongratsButton

/**
 * The identifier is the row type's typeName lowercased; Kotlin's lowercase() ignores device
 * locale, so "ABC" always becomes "abc". The button is always mapped with ButtonType.LOUD before
 * its tracking conversion.
 */
fun HighRiskRow.mapToHighRiskTrack(): HighRiskTrack =
    HighRiskTrack(
        identifier = type.typeName.lowercase(),
        remedyType = this.highRiskType,
        button = button.mapToCongratsButton(ButtonType.LOUD).mapToCongratsButtonTrack()
    )
