/*
 * Holds one shared integer constant for the presentation layer, set to zero.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.presentation

/**
 * Presentation layer constants
 */
class PresentationConstants {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
