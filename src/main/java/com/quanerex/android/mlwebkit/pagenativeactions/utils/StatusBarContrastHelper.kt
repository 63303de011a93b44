package com.quanerex.android.mlwebkit.pagenativeactions.utils

import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Utility helper for handling status bar color and light/dark icon contrast
 * based on the current status bar color and feature flag configuration.
 */
object StatusBarContrastHelper {

    /**
     * Updates the status bar appearance based on the luminance of the status bar color.
     * This behavior is only applied when the feature flag is enabled.
     *
     * The appearance is flagged as light when the luminance exceeds [ACCEPTABLE_LUMINANCE].
     *
     * @param activity The activity whose status bar should be updated.
     * @param controller The insets controller used to apply the appearance.
     */
    fun updateStatusBarContrast(
        activity: FragmentActivity,
        controller: WindowInsetsControllerCompat = WindowInsetsControllerCompat(
            activity.window,
            activity.window.decorView
        )
    ) {
        // The flag defaults to false, so without a configured value the status bar is left
        // untouched.
        val shouldDisplayFeatureFlag = FeatureFlagChecker.isFeatureEnabled(
            activity.applicationContext,
            DISPLAY_CONTENT_STATUSBAR_CONTRAST_FEATURE_FLAG,
            false
        )

        // When disabled, the controller is never called and the current appearance stays.
        if (shouldDisplayFeatureFlag) {
            val currentStatusColor = activity.window.statusBarColor
            // Luminance ranges from 0.0 to 1.0: black gives 0.0, white gives 1.0.
            val luminance = ColorUtils.calculateLuminance(currentStatusColor)
            // White yields true, black false, and exactly 0.5 yields false.
            controller.isAppearanceLightStatusBars = luminance > ACCEPTABLE_LUMINANCE
        }
    }
}

/**
 * Exclusive threshold compared against a 0.0 to 1.0 luminance.
 */
private const val ACCEPTABLE_LUMINANCE = 0.5
private const val DISPLAY_CONTENT_STATUSBAR_CONTRAST_FEATURE_FLAG = "webkit_status_bar_content_contrast_enabled"
