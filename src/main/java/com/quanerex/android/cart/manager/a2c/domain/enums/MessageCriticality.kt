package com.quanerex.android.cart.manager.a2c.domain.enums

/**
 * Messages are categorized by their criticality, whose name is held in [value].
 *
 * Each one has its style and meaning and the UI should use that criticality as an indication
 * of how to treat a message or how to style the message when it is shown.
 *
 */
enum class MessageCriticality(val value: String) {
    /**
     * Each value equals its constant name; keep them identical when adding entries.
     */
    SUCCESS("SUCCESS"),
    ERROR("ERROR"),
    NEUTRAL("NEUTRAL");

    companion object
}
