/*
 * Screen states for the reasons flow: a redirect URL, an error, or a loaded reasons response, plus
 * loading and idle grouped under TerminalState; every state implements Marker.
 */
package com.quanerex.android.acquisition.commons.ui.reasons

import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonsResponse
import com.quanerex.android.acquisition.commons.util.Marker

sealed class ReasonsState : Marker {
    data class RedirectState(val redirectUrl: String) : ReasonsState()
    data class ErrorState(val error: Throwable) : ReasonsState()
    data class ListReasonsState(val reasonsInformation: ReasonsResponse) : ReasonsState()

    sealed class TerminalState : ReasonsState() {
        object LoadingState : TerminalState()
        object IdleState : TerminalState()
    }
}
