/*
 * Closed set of states: six carry no data, and two carry a String or an Android Context.
 */
package com.quanerex.android.login.challenges.view.model

import android.content.Context

/**
 * Because the class is sealed, all subclasses are declared here, so a `when` over a ChallengeState
 * can be exhaustive without an else branch.
 */
internal sealed class ChallengeState {

    data object Empty : ChallengeState()

    data object Loading : ChallengeState()

    data object Idle : ChallengeState()

    data object Completed : ChallengeState()

    data object Error : ChallengeState()

    data object Success2 : ChallengeState()

    data class WithText(val text: String) : ChallengeState()

    data class WithContext(val context: Context) : ChallengeState()
}
