/*
 * Holds three private constants in a companion object, so only code in this class can read them.
 */
package com.quanerex.android.errorhandler.v2.core.model

/**
 * ErrorModel class constants.
 *
 */
class ErrorModelConstants {
    companion object {
        private const val TEAM_MAX_LENGTH = 3
        private const val MIN_NUMBER_RANGE = 0
        private const val MAX_NUMBER_RANGE = 100
    }
}
