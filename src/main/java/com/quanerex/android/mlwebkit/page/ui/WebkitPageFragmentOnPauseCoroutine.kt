/*
 * On pause, waits for initialization, removes the page's capability source on the WebKitView path,
 * and, when the query parameters request hidden overlays, shows the activity's overlay windows if
 * the device, the permission and the toggle allow it.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.os.Build
import androidx.core.content.ContextCompat
import com.quanerex.android.congrats.v2.presentation.OverlayWindowHelper
import com.quanerex.android.mlwebkit.utils.capabilities.DeviceCapabilitiesProvider
import com.quanerex.android.mlwebkit.utils.ui.ActivityUiUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun WebkitPageFragment.onPauseCoroutine() {
    // Wait for initialization
    initDeferred.await()

    // pageView is assigned only after initDeferred completes, so it may still be uninitialized
    // here.
    if (!FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false) && ::pageView.isInitialized) {
        DeviceCapabilitiesProvider.provide().run {
            sources.remove(capabilitySource)
        }
    }

    queryParams.shouldHideOverlays().also { webkitOverlaysPaused ->
        if (webkitOverlaysPaused) activity?.let {
            // API level 31 or higher, the permission granted (0), and the toggle on.
            if (Build.VERSION.SDK_INT >= 31 &&
                ContextCompat.checkSelfPermission(it, "android.permission.HIDE_OVERLAY_WINDOWS") == 0 &&
                ActivityUiUtils.hideOverlaysToggle.isEnabled()
            ) {
                it.window?.let { window -> OverlayWindowHelper.showOverlayWindows(window) }
            }
        }
    }
}
