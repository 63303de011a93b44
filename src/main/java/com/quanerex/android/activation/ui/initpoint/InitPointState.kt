/*
 * A closed set of states the activity switches on: loading progress, a failed request, or a
 * received init-point response.
 */
package com.quanerex.android.activation.ui.initpoint

import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.core.dto.initpoint.InitPointResponse

sealed class InitPointState : Marker {
    /**
     * Loading and Loaded are singletons, so they compare by identity.
     */
    sealed class LoadingStatus : InitPointState() {
        object Loading : LoadingStatus()
        object Loaded : LoadingStatus()
    }

    data class ErrorState(val error: Throwable) : InitPointState()

    data class DeepLinkState(val initPoint: InitPointResponse) : InitPointState()
}
