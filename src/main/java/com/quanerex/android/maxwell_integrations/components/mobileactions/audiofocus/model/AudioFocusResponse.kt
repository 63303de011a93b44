package com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus.model

/**
 * @property success Indica si la solicitud de audio focus fue exitosa.
 * @property status El estado actual del audio focus.
 * @property message Mensaje opcional con información adicional.
 */
data class AudioFocusResponse(
    val success: Boolean,
    val status: AudioFocusStatus,
    val message: String? = null
)
