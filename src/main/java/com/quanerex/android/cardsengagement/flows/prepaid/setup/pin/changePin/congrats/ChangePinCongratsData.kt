/*
 * Holds change-PIN congrats content; only status and headerTitle are non-null, and Serializable
 * lets it travel as an Intent extra.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats

import java.io.Serializable

data class ChangePinCongratsData(
    val status: String,
    val headerTitle: String,
    val headerDescription: String?,
    val description: String?,
    val buttonLabel: String?,
    val buttonUrl: String?,
    val icon: String?
) : Serializable
