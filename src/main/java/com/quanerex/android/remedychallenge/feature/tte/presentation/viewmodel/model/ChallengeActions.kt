/*
 * Models challenge events: a start, a finish carrying a result string, and an error holding a code
 * and its cause.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.model

sealed class ChallengeActions {
    data object Start : ChallengeActions() {
        override fun toString(): String = "Start"
    }

    data class Finish(val result: String) : ChallengeActions()

    data class Error(val errorCode: Int, val throwable: Throwable) : ChallengeActions()

}
