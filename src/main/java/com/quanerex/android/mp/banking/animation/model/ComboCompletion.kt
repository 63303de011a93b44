package com.quanerex.android.mp.banking.animation.model

/**
 * Representa la finalización de un combo completo.
 *
 * - [comboId]: Identificador del combo completado.
 * - [frequency]: Frecuencia del combo.
 */
data class ComboCompletion(
    val comboId: String,
    val frequency: String? = null
)
