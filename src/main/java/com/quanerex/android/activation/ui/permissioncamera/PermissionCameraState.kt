/*
 * Models each state the camera-permission-denied screen can draw as one sealed hierarchy, so the
 * activity can branch on text content, an error or a loading flag. Text and error states compare
 * by their single wrapped value, while the two loading states are singleton objects told apart by
 * identity. The view model posts these values and the activity reads them to redraw the screen.
 */
package com.quanerex.android.activation.ui.permissioncamera

import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.core.dto.permissioncamera.PermissionCameraTextResponse

/**
 * The state of the views for [PermissionDeniedCameraViewModel] and [PermissionDeniedCameraActivity]
 */
sealed class PermissionCameraState : Marker {

    /**
     * In case of a text needs to be shown
     */
    class TextInformationState(val permissionCameraTextResponse: PermissionCameraTextResponse) :
        PermissionCameraState() {
        /**
         * Two text states are equal exactly when their responses are equal, so this rests on the
         * response type's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextInformationState) return false

            if (permissionCameraTextResponse != other.permissionCameraTextResponse) return false

            return true
        }

        override fun hashCode(): Int {
            return permissionCameraTextResponse.hashCode()
        }

        override fun toString(): String {
            return "TextInformationState(permissionCameraTextResponse=$permissionCameraTextResponse)"
        }
    }

    /**
     * In case there is an error
     */
    class ErrorState(val error: Throwable) : PermissionCameraState() {
        override fun toString(): String {
            return "ErrorState(error=$error)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorState) return false
            // Equality delegates to the Throwable, whose equals is identity unless overridden, so
            // two separate exceptions with the same message are unequal.
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }
    }

    /**
     * Contains information about the loading state of the view.
     */
    sealed class LoadingState : PermissionCameraState() {
        /**
         * Shown while the fetch runs; IdleState hides the progress indicator again.
         */
        object LoadingVisibleState : LoadingState()
        object IdleState : LoadingState()
    }
}
