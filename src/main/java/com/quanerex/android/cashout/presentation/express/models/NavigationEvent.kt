/*
 * Lists the navigation outcomes a screen can act on: a congrats screen with optional text, a
 * time-out screen with an optional GenericError, an error, or a dismissal.
 */
package com.quanerex.android.cashout.presentation.express.models

import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.domain.models.GenericError
import com.quanerex.android.cashout.domain.models.Track

internal sealed class NavigationEvent {
    /**
     * The track is nullable, so a congrats event can be built with no tracking data.
     */
    internal data class ShowCongrats(val data: String?, val track: Track?) :
        NavigationEvent()
    internal data class ShowTimeOut(val data: GenericError?, val track: Track?) :
        NavigationEvent()
    internal data class Error(
        val errorCode: ErrorCode,
        val errorMessage: String?,
        val errorType: Throwable? = null
    ) : NavigationEvent()
    /**
     * Dismiss carries no payload, so one shared instance serves every dismissal.
     */
    internal object Dismiss : NavigationEvent()
}
