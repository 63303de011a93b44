/*
 * Loads the screen's text content from the camera-permission API and publishes the outcome through
 * three state holders for loading, text and error. The fetch starts on the lifecycle ON_CREATE
 * event: it posts the visible loading state first, and the callback then posts either a text state
 * or an error state, followed by the idle loading state in both cases. The text state stays stored
 * afterwards and is read back by getButtonList and by the button listener.
 */
package com.quanerex.android.activation.ui.permissioncamera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.internal.mlkit_vision_common.E3
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.activation.core.dto.BaseModelGenericScreen
import com.quanerex.android.activation.core.dto.permissioncamera.PermissionCameraTextResponse
import com.quanerex.android.activation.core.service.repository.permissioncamera.PermissionCameraApi
import com.quanerex.android.activation.core.service.repository.permissioncamera.PermissionCameraService
import com.quanerex.android.activation.core.service.repository.permissioncamera.PermissionCameraTextCallback
import com.quanerex.android.activation.core.utils.ButtonEnum
import com.quanerex.android.activation.core.utils.DrawableButton

/**
 * It's an AbstractViewModel class that contains the logic to change the state of
 * the view shown by [PermissionDeniedCameraActivity].
 */
class PermissionDeniedCameraViewModel(val repository: PermissionCameraService) : AbstractViewModel() {

    /**
     * In the shown code each holder receives one kind of state: LoadingState objects,
     * TextInformationState or ErrorState.
     */
    val loadingLiveData = E3.b<PermissionCameraState>(this)
    val textInformationLiveData = E3.b<PermissionCameraState>(this)
    val errorLiveData = E3.b<PermissionCameraState>(this)

    /**
     * Builds the list in order: the main BUTTON first, then a QUIET button for the link only when
     * the response has one, so it holds one or two entries.
     */
    private fun getListButtons(baseModel: BaseModelGenericScreen): MutableList<DrawableButton> {
        val listButtons: MutableList<DrawableButton> = mutableListOf(
            DrawableButton(baseModel.button, ButtonEnum.BUTTON)
        )
        val link = baseModel.link
        if (link != null) {
            listButtons.add(
                DrawableButton(
                    link,
                    ButtonEnum.QUIET
                )
            )
        }
        return listButtons
    }

    /**
     * Returns an empty list while no text state has been posted, for example before the fetch
     * completes.
     */
    internal fun getButtonList(): MutableList<DrawableButton> {
        val value = (textInformationLiveData.value as PermissionCameraState.TextInformationState?)
        return if (value != null) {
            getListButtons(value.permissionCameraTextResponse)
        } else {
            ArrayList()
        }
    }

    fun getInformationForScreen() {
        // Posted before the request so the progress bar shows while it runs.
        loadingLiveData.postValue(PermissionCameraState.LoadingState.LoadingVisibleState)
         val productSpec = repository.productSpec
        // The cast requires repository.api to be a PermissionCameraApi, otherwise it throws
        // ClassCastException.
        val api = repository.api as PermissionCameraApi
        // The request uses the spec's product name and site id, plus the fixed "unlock" and
        // "camera_permissions" values.
        api.fetchPermissionCameraText(
            productSpec.productName,
            productSpec.siteId,
            "unlock",
            "camera_permissions").enqueue(PermissionCameraTextCallback {
            when (it) {
                is ApiClient.Result2.Success2 -> {
                    textInformationLiveData.postValue(PermissionCameraState.TextInformationState(it.value as PermissionCameraTextResponse) )
                }
                is ApiClient.Result2.Failure -> {
                    errorLiveData.postValue(PermissionCameraState.ErrorState(it.exception))
                }
            }
            // Posted after either outcome, so the progress indicator hides on success and on
            // failure alike.
            loadingLiveData.postValue(PermissionCameraState.LoadingState.IdleState)
        })

    }

    /**
     * Called on the ON_CREATE lifecycle event, which starts the fetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal
    fun onCreate() {
        getInformationForScreen()
    }
}
