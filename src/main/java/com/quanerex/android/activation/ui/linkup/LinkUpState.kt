/*
 * Lists every state the link-up screen can be in as a closed hierarchy whose root implements
 * Marker, so a `when` over it can be exhaustive. Errors split into a tracked case, whose track may
 * be null, and two cases that carry a Throwable. The two terminal states are singleton objects
 * because they carry no data.
 */
package com.quanerex.android.activation.ui.linkup

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.core.dto.linkup.AnimationScreenResponse
import com.quanerex.android.activation.core.dto.linkup.LinkUpResponse

sealed class LinkUpState: Marker {
    class AnimationScreenState(val informationScreen: AnimationScreenResponse) : LinkUpState()

    class TrackedState(val successTrack: TrackModel) : LinkUpState()

    class SuccessState(val linkState: LinkUpResponse) : LinkUpState()

    sealed class ErrorState2: LinkUpState() {
        class TrackedErrorState(val track: TrackModel?) : ErrorState2()

        class ThrowableErrorState(val error: Throwable) : ErrorState2()

        class ThrowableFailureState(val error: Throwable) : ErrorState2()
    }

    sealed class TerminalState: LinkUpState() {
        object ClosedState: TerminalState()
        object DismissedState: TerminalState()
    }
}
