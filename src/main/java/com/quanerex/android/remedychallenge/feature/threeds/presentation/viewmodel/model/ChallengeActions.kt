/*
 * Challenge events: a start carrying its configuration, a finish carrying a result string, or an
 * error with a code and cause.
 */
package com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model

import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.ThreeDomainServerViewModel

/**
 * Being sealed, a when over these three cases needs no else branch.
 */
internal sealed class ChallengeActions {
    data class Start(val challengeConfiguration: ThreeDomainServerViewModel.ChallengeConfiguration) : ChallengeActions()
    data class Finish(val result: String) : ChallengeActions()
    data class Error(val errorCode: Int, val throwable: Throwable) : ChallengeActions()
}
