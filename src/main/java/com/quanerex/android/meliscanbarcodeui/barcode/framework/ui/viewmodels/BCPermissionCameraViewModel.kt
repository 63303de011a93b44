/*
 * Drives the camera-permission screen by turning a Uri query parameter into a PermissionScreen for
 * populateScreen and asking the permission manager for the camera. Once handleGrantedPermission
 * confirms the permission is held, onPermissionGranted posts true to launchBarcodeActivity. The
 * gson and permissionFacade arguments must be a JsonConverter and a PermissionsHandler, or the
 * casts below throw ClassCastException.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.d0
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataTrackListener
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.EnableCameraGrantedTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.EnableCameraRejectedTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.EnableCameraTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.permissions.PermissionsContract
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.permissions.PermissionsHandler
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.GsonSerializer
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.JsonConverter
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base.BCBaseViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.model.PermissionScreen
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The tracker is not passed to the base constructor, so the base handleAction sees a null tracker
 * for this class.
 */
class BCPermissionCameraViewModel(
    private val gson: GsonSerializer,
    private val tracker: MelidataTrackListener,
    private val permissionFacade: PermissionsContract
) : BCBaseViewModel() {

    private val _launchBarcodeActivity: MutableLiveData<Boolean> = MutableLiveData()
    internal val launchBarcodeActivity: LiveData<Boolean> = _launchBarcodeActivity

    private val _populateScreen: MutableLiveData<PermissionScreen> = MutableLiveData()
    internal val populateScreen: LiveData<PermissionScreen> = _populateScreen

    fun loadParameters(uri: Uri?) {
        // A null uri or a missing parameter hands null to deserialize.
        val permissionScreen = uri?.getQueryParameter(PERMISSION_SCREEN)
        val permissionModel = (gson as JsonConverter).deserialize(permissionScreen, PermissionScreen::class.java)
        // Setting value directly requires the main thread, so call this from the UI.
        _populateScreen.value = permissionModel
    }

    fun onPermissionRejected() {
        d0.d(tracker, EnableCameraRejectedTrack())
    }

    fun trackOnScreenHit() {
        d0.d(tracker, EnableCameraTrack())
    }

    /**
     * Reached from handleGrantedPermission, and it can also be called directly by the view.
     */
    fun onPermissionGranted() {
        d0.d(tracker, EnableCameraGrantedTrack())
        _launchBarcodeActivity.value = true
    }

    /**
     * Passes the handler's own options and asks only for Permission.Camera.
     */
    fun requestPermission(forcedModal: ForcedModal) {
        (permissionFacade as PermissionsHandler).permissionManager.requestPermissions(
            forcedModal,
            permissionFacade.options,
            arrayOf<Permission>(Permission.Camera)
        )
    }

    /**
     * The returned Job lets callers wait for or cancel the check. viewModelScope runs on the main
     * dispatcher, so onPermissionGranted may set LiveData values.
     */
    fun handleGrantedPermission(): Job = viewModelScope.launch {
        (permissionFacade as PermissionsHandler).permissionManager.hasPermissions(arrayOf<Permission>(Permission.Camera)).let {
            // When the permission is missing, nothing is posted and the screen stays as it is.
            if (it) {
                onPermissionGranted()
            }
        }
    }

    companion object {
        private const val PERMISSION_SCREEN = "permission_screen"
    }
}
