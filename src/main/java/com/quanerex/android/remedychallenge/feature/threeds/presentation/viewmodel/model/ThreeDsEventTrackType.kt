/*
 * Defines event kinds for challenge tracking: an SDK result, a challenge result, and challenge
 * info with its message version.
 */
package com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model

sealed class ThreeDsEventTrackType {
    data class ResultSdk(val result: String): ThreeDsEventTrackType()
    data class ResultChallenge(val result: String): ThreeDsEventTrackType()
    data class InfoChallenge(val messageVersion: String, val result: String): ThreeDsEventTrackType()
}
