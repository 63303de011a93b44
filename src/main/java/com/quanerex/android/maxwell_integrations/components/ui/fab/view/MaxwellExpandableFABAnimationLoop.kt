package com.quanerex.android.maxwell_integrations.components.ui.fab.view

/**
 * Controls how animations repeat.
 */
enum class MaxwellExpandableFABAnimationLoop(
    val value: String
) {
    /** Repeat forever. */
    INFINITE("infinite"),

    /** Play once. */
    ONCE("once"),

    /** No animation. */
    NONE("none");

    /**
     * The empty companion object lets extension functions be declared on the enum type itself.
     */
    companion object
}
