/*
 * Shows a camera-permission screen whose content comes from the launching deeplink. The view model
 * holds a parser, a tracker and a permission facade, and the activity observes its permission
 * request and result events, each handled by a PermissionCallback built with a different integer.
 * onCreate then fills the view model's screen data, onPostCreate records a screen view, and every
 * onResume notifies the view model.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.permission

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_common.E
import com.google.android.gms.internal.mlkit_vision_common.f3
import com.quanerex.android.flow_page.core.ui.delegates.WindowInsetsListener
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.BCPermissionCameraBinding
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core.MelidataTracker2
import com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.tracks.ScreenViewTrack
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.base.BCBaseAbstractActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.permissions.PermissionFacade
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.GsonParser2
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.PermissionCameraViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.model.PermissionScreen

class BCPermissionCameraActivity : BCBaseAbstractActivity<PermissionCameraViewModel>() {

    /**
     * Not assigned in this class, so reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenName: String
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { BCPermissionCameraBinding.inflate(layoutInflater) }

    override fun createViewModel(): PermissionCameraViewModel {
        val permissionManager = f3.e(this, permissionCallback)

        // Each call builds a fresh parser, tracker and facade, all owned by the returned view
        // model.
        return PermissionCameraViewModel(
            gsonParser = GsonParser2(),
            tracker = MelidataTracker2(),
            permissionFacade = PermissionFacade(
                permissionManager = permissionManager
            )
        )
    }

    private val permissionCallback = PermissionCallback(this, 0)

    public override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewCompat.K0(binding.root, WindowInsetsListener(15))

        // Bound to this activity's lifecycle, so events are delivered only while it is active and
        // the observer is dropped on destroy.
        viewModel.permissionRequestEvent.observe(
            this,
            LiveDataObserver(
                PermissionCallback(this, 1)
            )
        )

        viewModel.permissionResultEvent.observe(
            this,
            LiveDataObserver(
                PermissionCallback(this, 2)
            )
        )

        // The screen content arrives as JSON in the deeplink's query parameter
        val permissionViewModel = viewModel
        // This is null when the intent has no data URI or the parameter is missing.
        val permissionScreenValue = intent.data?.getQueryParameter("permission_screen")
        // The nullable cast lets a missing or unparsable value leave permissionScreenData null
        // rather than throw here.
        val permissionScreen = permissionViewModel.gsonParser
            .fromJson(permissionScreenValue, PermissionScreen::class.java) as PermissionScreen?
        permissionViewModel.permissionScreenData.value = permissionScreen
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        E.g(viewModel.tracker, ScreenViewTrack())
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, such as after a system dialog closes, not only
        // on first display.
        viewModel.onScreenResumed()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
