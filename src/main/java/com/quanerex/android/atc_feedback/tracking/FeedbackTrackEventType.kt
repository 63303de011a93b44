package com.quanerex.android.atc_feedback.tracking

/**
 * Tipos de evento que el módulo marca en métricas.
 */
enum class FeedbackTrackEventType(val value: String) {
    /**
     * value holds the lowercase string, which differs from the enum name.
     */
    SHOW("show"),
    VIEW("view"),
    EVENT("event"),
}
