package com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus.model

/**
 * Carried in AudioFocusResponse.status alongside the separate success flag.
 */
enum class AudioFocusStatus {
    /** El audio focus fue otorgado exitosamente. */
    GRANTED,

    /** El audio focus fue denegado. */
    DENIED,

    /** El audio focus fue explícitamente abandonado. */
    ABANDONED,

    /** Ocurrió un error al solicitar o abandonar audio focus. */
    ERROR
}
