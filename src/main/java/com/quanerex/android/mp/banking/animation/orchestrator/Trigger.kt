/*
 * Declares the two trigger kinds, FEATURE and REPEATABLE.
 */
package com.quanerex.android.mp.banking.animation.orchestrator

enum class Trigger {
    FEATURE,
    REPEATABLE
}
