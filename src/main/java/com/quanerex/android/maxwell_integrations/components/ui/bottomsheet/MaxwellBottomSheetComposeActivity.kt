/*
 * Shows a Compose-rendered bottom sheet in a transparent edge-to-edge activity, sized as a share
 * of the screen height minus the system bars. onCreate reads the URL and the tracking values from
 * the intent that createIntent builds and computes the sheet height in pixels. It passes that
 * height and its callbacks to BottomSheetContent. That composable reports a container id through
 * onContainerCreated, which removeFragment uses in onDestroy to find and remove the fragment. Open
 * and close events go to BottomSheetEventSubscriber.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.quanerex.android.maxwell_integrations.components.ui.bottomsheet.subscriber.BottomSheetEventSubscriber
import com.quanerex.android.maxwell_integrations.components.ui.bottomsheet.tracking.BottomSheetTracking

/**
 * Compose-based bottom sheet whose height is a share of the usable screen height.
 */
class MaxwellBottomSheetComposeActivity : AppCompatActivity() {

    private var contentUrl: String? = null
    /**
     * Makes sure onDismiss finishes the activity only once, however many times it is called.
     */
    private var isDismissing: Boolean = false
    private var heightPercent: Float = 0.85f
    private var screenPath: String = ""
    private var origin: String = ""
    private var screenPattern: String = ""
    @Suppress("UnusedPrivateProperty")
    private val tracker = BottomSheetTracking()
    /**
     * Stays View.NO_ID until BottomSheetContent calls onContainerCreated; until then
     * removeFragment does nothing.
     */
    private var containerId: Int = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar stays transparent in both light and dark themes, and the navigation bar
        // gets a dark style with a black scrim.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.BLACK),
        )
        WindowCompat.getInsetsController(window, window.decorView).e(true)
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawableResource(android.R.color.transparent)

        intent?.let {
            contentUrl = it.getStringExtra(EXTRA_URL)
            heightPercent = it.getFloatExtra(EXTRA_HEIGHT_PERCENT, 0.85f)
            screenPath = it.getStringExtra(EXTRA_SCREEN_PATH).orEmpty()
            origin = it.getStringExtra(EXTRA_ORIGIN).orEmpty()
            screenPattern = it.getStringExtra(EXTRA_SCREEN_PATTERN).orEmpty()
        }

        // On API 30 and later, the usable height is the window bounds minus the top and bottom
        // system-bar insets, counted even while the bars are hidden. Older versions use the
        // display height as it is. For example, 2400 px bounds with a 100 top inset and a 50
        // bottom inset give 2250.
        val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = getSystemService(WindowManager::class.java).currentWindowMetrics
            val insets = metrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            metrics.bounds.height() - insets.top - insets.bottom
        } else {
            @Suppress("DEPRECATION")
            resources.displayMetrics.heightPixels
        }
        // The result is truncated toward zero: 2250 * 0.85 = 1912.5 becomes 1912 px.
        val sheetHeightPx = (screenHeight * heightPercent).toInt()

        // Both dismissal callbacks finish the activity without an exit animation, but only
        // onDismiss checks isDismissing.
        setContent {
            BottomSheetContent(
                sheetHeightPx = sheetHeightPx,
                url = contentUrl,
                onContainerCreated = { containerId = it },
                onDismiss = {
                    if (!isDismissing) {
                        // The first call sets the flag and finishes; any later call is ignored.
                        isDismissing = true
                        finish()
                        overridePendingTransition(0, 0)
                    }
                },
                onDismissed = {
                    finish()
                    overridePendingTransition(0, 0)
                },
            )
        }

        BottomSheetEventSubscriber.trackEvent(
            path = "maxwell_bottomsheet_opened",
            screenPath = screenPath,
            origin = origin,
            screenPattern = screenPattern,
        )
    }

    /**
     * Returns early when no container id was reported or when no fragment sits in that container;
     * otherwise it removes the fragment if it is still added.
     */
    private fun removeFragment() {
        if (containerId.takeIf { it != View.NO_ID } == null) return
        val fragment = supportFragmentManager.findFragmentById(containerId) ?: return
        if (fragment.isAdded) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.m(fragment)
            transaction.i()
        }
    }

    /**
     * Fragment removal runs before the close event is reported and before super.onDestroy.
     */
    override fun onDestroy() {
        removeFragment()

        BottomSheetEventSubscriber.trackEvent(
            path = "maxwell_bottomsheet_closed",
            screenPath = screenPath,
            origin = origin,
            screenPattern = screenPattern,
        )
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_HEIGHT_PERCENT = "extra_height_percent"
        private const val EXTRA_SCREEN_PATH = "extra_screen_path"
        private const val EXTRA_ORIGIN = "extra_origin"
        private const val EXTRA_SCREEN_PATTERN = "extra_screen_pattern"

        /**
         * Always requests 0.85 of the usable height; only the URL and the tracking values vary.
         */
        fun createIntent(
            context: Context,
            url: String,
            screenPath: String,
            origin: String,
            screenPattern: String,
        ): Intent {
            return Intent(context, MaxwellBottomSheetComposeActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_HEIGHT_PERCENT, 0.85f)
                putExtra(EXTRA_SCREEN_PATH, screenPath)
                putExtra(EXTRA_ORIGIN, origin)
                putExtra(EXTRA_SCREEN_PATTERN, screenPattern)
            }
        }
    }
}
