/*
 * Sealed set of challenge states, from idle through serialized challenge, redirect or route to
 * completed, so a when over them is exhaustive.
 */
package com.quanerex.android.login.challenges.model

import android.net.Uri

internal sealed class ChallengeState {

    data class SerializedChallenge constructor(val serializedChallenge: String) : ChallengeState()

    data class Redirect constructor(val uri: Uri) : ChallengeState()

    data class Route constructor(val routeId: Int) : ChallengeState()

    data object Idle : ChallengeState()

    data object Completed : ChallengeState()
}
