package com.quanerex.android.amountscreen.model.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When the secondary button is shown (see ButtonVisibilityChecker); read and written by
 * ButtonBehaviourDeserializer under "visibility".
 */
sealed class ButtonBehaviour : Parcelable {

    /** Always shown; [enableRule] says when it is enabled. */
    @Parcelize
    data class AlwaysVisible(val enableRule: EnableRule? = null) : ButtonBehaviour()

    /** Shown while the amount is above the maximum limit. */
    @Parcelize
    data object ShowAboveMaxLimit : ButtonBehaviour()

    /** Shown while the amount is below the minimum limit. */
    @Parcelize
    data object ShowBelowMinLimit : ButtonBehaviour()

    /** Shown while the amount is outside the limits. */
    @Parcelize
    data object ShowOnLimitBoundaries : ButtonBehaviour()
}
