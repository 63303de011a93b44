/*
 * The activity shows a camera-permission screen built from the PermissionScreen that the view
 * model publishes after reading the launching intent's data. The primary button asks the view
 * model to sync the system camera permission. Results from the registered permission manager are
 * passed back as granted or rejected events. When the view model emits on launchBarcodeActivity,
 * the activity starts BCBarcodeActivity with the same intent data and finishes itself.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.permission

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeStrings
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.BarcodePermissionCameraBinding
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.TrackerRegistry
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.barcode.BCBarcodeActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.base.BCBaseAbstractActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.extensions.loadImage
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.BCPermissionCameraViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base.BCBaseViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.permissions.PermissionsHandler
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.JsonConverter
import com.quanerex.android.meliscanbarcodeui.barcode.model.DynamicAction
import com.quanerex.android.meliscanbarcodeui.barcode.model.PermissionScreen
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

/**
 * Screen that asks for the camera permission and then opens [BCBarcodeActivity].
 */
class BCPermissionCameraActivity : BCBaseAbstractActivity<BCPermissionCameraViewModel>() {

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding: Lazy<BarcodePermissionCameraBinding> =
        lazy { BarcodePermissionCameraBinding.inflate(layoutInflater) }

    private var image: String? = null

    /**
     * The permission key is ignored, so a map with several entries produces one granted or
     * rejected call per entry, in map order.
     */
    private val permissionCallback: (Map<Permission, Boolean>) -> Unit = { mapPermissions ->
        mapPermissions.forEach { (_, status) ->
            if (status) {
                viewModel.onPermissionGranted()
            } else {
                viewModel.onPermissionRejected()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        viewModel.populateScreen.observe(this, populateScreenObserver)
        viewModel.launchBarcodeActivity.observe(this, launchActivityObserver)
        // The intent's data Uri is passed as is and may be null.
        viewModel.loadParameters(intent.data)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has completed, once for each creation of the activity.
        viewModel.trackOnScreenHit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the granted case is
        // re-checked each time the screen returns to the foreground.
        viewModel.handleGrantedPermission()
    }

    /**
     * The permission manager is registered against this activity with permissionCallback, which is
     * how request results reach the view model.
     */
    override fun createViewModel(): BCBaseViewModel = BCPermissionCameraViewModel(
        jsonConverter = JsonConverter(),
        trackerRegistry = TrackerRegistry(),
        permissionsHandler = PermissionsHandler(
            registerPermissionManager(this, permissionCallback)
        )
    )

    /**
     * A null screen still renders: empty title, string-resource texts, the default image name and
     * the LOUD hierarchy.
     */
    private val populateScreenObserver: (PermissionScreen?) -> Unit = {
        image = it?.image
        with(binding.value) {
            toolbar.setTitle(it?.title ?: "")
            toolbar.setNavigationAction(this@BCPermissionCameraActivity, ToolbarConfiguration.Action.BACK)
            contentText.text = it?.description ?: this@BCPermissionCameraActivity.getString(BarcodeStrings.meli_scan_barcode_ui_barcode_camera_permission_content)
            meliScanBarcodeUiBarcodePermissionImage.loadImage(it?.image ?: "cards_acquisition_camera_permission")
            enablePermissionButton.text = it?.permissionAction?.label ?: this@BCPermissionCameraActivity.getString(BarcodeStrings.meli_scan_barcode_ui_barcode_enable_camera_permission)
            // The style is uppercased before the lookup, so "quiet" is looked up as "QUIET". A
            // null or unknown style falls back to LOUD.
            enablePermissionButton.hierarchy = hierarchyByName[it?.permissionAction?.style?.uppercase()] ?: AndesButtonHierarchy.LOUD
            // Without a content description, the literal text "@null" is assigned.
            enablePermissionButton.contentDescription = it?.permissionAction?.contentDescription ?: "@null"
            enablePermissionButton.setOnClickListener(ActionClickListener())
            // The secondary button is set up and made visible only when a secondary action exists.
            // Otherwise it keeps whatever state the layout gives it.
            it?.secondaryAction?.let { action ->
                secondaryButton.text = action.label
                secondaryButton.hierarchy = hierarchyByName[action.style?.uppercase()] ?: AndesButtonHierarchy.LOUD
                secondaryButton.contentDescription = action.contentDescription ?: "@null"
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.setOnClickListener(FooterClickListener(action))
            }
        }
    }

    /**
     * The emitted Boolean is not checked, so any emission opens the barcode screen. The original
     * intent data is copied over so that screen receives the same parameters.
     */
    private val launchActivityObserver: (Boolean) -> Unit = {
        val intent = Intent(this, BCBarcodeActivity::class.java)
        intent.data = this@BCPermissionCameraActivity.intent.data
        startActivity(intent)
        finish()
    }

    /**
     * FooterClickListener implementation for Secondary Button
     */
    inner class FooterClickListener(
        private val action: DynamicAction
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // A null or empty deeplink skips dispatch. An exception thrown by dispatch is caught
            // and reported to the view model instead of propagating.
            action.deeplink?.takeIf { it.isNotEmpty() }?.let { internalAction ->
                runCatching {
                    ActionDispatcher.dispatch(this@BCPermissionCameraActivity, internalAction)
                }.onFailure {
                    viewModel.onFooterActionFailure(internalAction)
                }
            }
            // Tracking runs on every click, after any dispatch attempt and whether or not it
            // failed.
            viewModel.onFooterActionClicked(action.trackingPath)
        }
    }

    /**
     * ClickListener implementation for PermissionAction Button
     */
    inner class ActionClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // The click is reported before the permission sync is requested.
            viewModel.onActionClicked()
            requestCameraSystemPermissionAccess()
        }
    }

    /**
     * Asks the [BCPermissionCameraViewModel] to sync the camera system permission.
     */
    private fun requestCameraSystemPermissionAccess() {
        viewModel.syncCameraSystemPermission()
    }
}
