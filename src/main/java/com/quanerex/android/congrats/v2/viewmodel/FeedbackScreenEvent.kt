package com.quanerex.android.congrats.v2.viewmodel

import android.content.Context
import com.quanerex.android.ccapcommons.platform.model.Platform
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.communication.FeedbackEventPayload
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow
import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeFieldState

/**
 * What the feedback screen tells its view model.
 */
internal sealed class FeedbackScreenEvent {
    data object FetchCongratsDataEvent : FeedbackScreenEvent()
    data object AppBackgroundEvent : FeedbackScreenEvent()
    data class UserActiveEvent(val context: Context) : FeedbackScreenEvent()
    data class TakeScreenshotsEvent(val platform: Platform) : FeedbackScreenEvent()
    data class AbortEvent(val analyticsData: Map<String, Any?>) : FeedbackScreenEvent()
    data class AutoReturnTrackEvent(val analyticsData: Map<String, Any?>) : FeedbackScreenEvent()
    data class TapButtonTrackEvent(val analyticsData: Map<String, Any?>) : FeedbackScreenEvent()
    data class TapLoyaltySubscriptionEvent(val analyticsData: Map<String, Any?>) : FeedbackScreenEvent()
    data class AutoReturnInitializedEvent(val autoReturnRow: AutoReturnRow) : FeedbackScreenEvent()
    data object AutoReturnFinishedEvent : FeedbackScreenEvent()
    data class PrimaryButtonEnabledEvent(val enabled: Boolean) : FeedbackScreenEvent() {
        val isEnabled: Boolean
            get() = enabled
    }
    data class PrimaryButtonClickedEvent(val button: Button) : FeedbackScreenEvent()
    data class SecondaryButtonClickedEvent(val button: Button) : FeedbackScreenEvent()
    data class SecurityCodeEvent(val controller: SecurityCodeFieldState) : FeedbackScreenEvent()
    data object PrimaryButtonLoadingStoppedEvent : FeedbackScreenEvent()
    data class TrackErrorEvent(val frictionInfo: FrictionInfo) : FeedbackScreenEvent()
    data class TrackModelEvent(val payload: FeedbackEventPayload) : FeedbackScreenEvent()
}
