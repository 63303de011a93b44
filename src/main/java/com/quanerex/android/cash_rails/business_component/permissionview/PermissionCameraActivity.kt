/*
 * Shows a permission modal built from the "additionalData" extra and, when the view model emits a
 * close event, opens this app's system settings page. onCreate launches two collectors in
 * lifecycleScope: one on the view model's UI state and one on its events. It then posts a
 * ShowModal state, which makes the state collector build the modal. The event path sets
 * awaitingSettingsResult before leaving for settings. The next onResume consumes that flag, checks
 * the camera permission and finishes the activity.
 */
package com.quanerex.android.cash_rails.business_component.permissionview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.l6
import com.quanerex.android.andesui.modal.a
import com.quanerex.android.cash_rails.business_component.R
import com.quanerex.android.cash_rails.business_component.databinding.CashRailsBusinessComponentPermissionsCameraBinding
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.on.demand.resources.core.e
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PermissionCameraActivity : AbstractActivity() {

    /**
     * The view is inflated against the content view for layout params but not attached (false);
     * setContentView attaches it in onCreate.
     */
    private val binding by lazy {
        CashRailsBusinessComponentPermissionsCameraBinding.bind(
            layoutInflater.inflate(R.layout.cash_rails_business_component_permissions_camera, findViewById<View>(android.R.id.content) as ViewGroup, false)
        )
    }

    /**
     * Null when the intent has no extras or no parcelable under this key; the null still reaches
     * PermissionModalEvent.
     */
    private val permissionData by lazy {
        intent.extras?.getParcelable<PermissionModalDomain>("additionalData")
    }

    private val callbackKey by lazy {
        intent.extras?.getString("callback")
    }

    private val viewModel by lazy {
        PermissionCameraViewModel()
    }

    // Set while the user is in the system settings screen, checked again on return
    private var awaitingSettingsResult: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only ShowModal triggers work; any other state is ignored, and the same applies to events
        // other than CloseEvent below.
        viewModel.uiState.asStateFlow().onEach {
            when(it) {
                is PermissionCameraUiState.ShowModal -> {
                    it.openModalSuccess()
                }
                else -> {}
            }
        }.launchIn(this.lifecycleScope)

        viewModel.uiEvent.asSharedFlow().onEach {
            when(it) {
                is PermissionCameraEvent.CloseEvent -> {
                    openAppSettings()
                }
                else -> {}
            }
        }.launchIn(this.lifecycleScope)

        viewModel.uiState.value = PermissionCameraUiState.ShowModal(PermissionModalEvent(permissionData).data)
    }

    override fun onResume() {
        super.onResume()
        val callback = callbackKey
        // onResume also runs on first start, when the flag is still false, so nothing happens
        // until openAppSettings has set it.
        if (awaitingSettingsResult) {
            // Cleared before the check so a later resume does not run the check or finish again.
            awaitingSettingsResult = false
            // Any exception from the permission check counts as not granted.
            val hasPermission = runCatching {
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            }.getOrDefault(false)
            // l6.c gets the callback key only when the camera permission is now granted and a key
            // was passed in.
            if (hasPermission && callback != null) {
                l6.c(this, callback)
            }
            // Finishes whether or not permission was granted.
            finish()
        }
    }

    fun openAppSettings() {
        awaitingSettingsResult = true
        // The "package:" URI points the settings screen at this app's own details page; NEW_TASK
        // launches it outside this activity's task.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

    /**
     * The title comes from the state's data, and the image view is made visible and handed to the
     * resource loader only when odr is non-null; builder.b runs showModal on the button
     * attributes, which may be null, and the finished dialog is placed inside modalContainer.
     */
    fun PermissionCameraUiState.ShowModal.openModalSuccess() {
        val titleMain = data?.title
        val illustration = data?.odr
        val customView = ModalWithImageAndText(this@PermissionCameraActivity)
        customView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        customView.binding.title.text = titleMain
        illustration?.let {
            val imageView = customView.binding.image
            imageView.visibility = View.VISIBLE
            e.b().apply {
                g(it)
                c(imageView)
            }
        }
        val builder = a.d(customView)
        val buttonAttrs = data?.button
        builder.b = { buttonAttrs.showModal(this@PermissionCameraActivity) }
        val dialog = builder.a()
        dialog.m1(this@PermissionCameraActivity, binding.modalContainer.id, null)
    }
}
