/*
 * Serializable data holder pairing a badge pill model with a text model.
 */
package com.quanerex.android.creditcard.dashboard.components.models

import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.TextModel

import java.io.Serializable

/**
 * activateAnimation defaults to null, a state distinct from false.
 */
data class AnimatedStatusModel(
    val badge: AndesBadgeIconPillModel,
    val text: TextModel,
    val activateAnimation: Boolean? = null
) : Serializable
