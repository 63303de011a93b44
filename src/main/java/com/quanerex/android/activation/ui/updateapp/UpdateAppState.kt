/*
 * UpdateAppState lists the states the update-app screen can be in: loading, completed, showing a
 * server-provided information screen, or failed.
 */
package com.quanerex.android.activation.ui.updateapp

import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.core.dto.GenericScreenActivationResponse

sealed class UpdateAppState : Marker {
    /**
     * Loading and Completed are singletons because they carry no data.
     */
    sealed class ObjectState : UpdateAppState() {
        object Loading : ObjectState()
        object Completed : ObjectState()
    }

    data class TextInformationState(val informationScreen: GenericScreenActivationResponse) :
        UpdateAppState()

    /**
     * Keeps the throwable for the screen to handle.
     */
    data class ErrorState(val error: Throwable) : UpdateAppState()
}
