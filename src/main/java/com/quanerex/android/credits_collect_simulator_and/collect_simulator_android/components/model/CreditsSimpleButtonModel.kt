/*
 * Serializable data holder that wraps one ButtonDTO as its primary button and is marked with the
 * @Model annotation.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import java.io.Serializable

@Model
data class CreditsSimpleButtonModel(
    val primaryButton: ButtonDTO,
) : Serializable
