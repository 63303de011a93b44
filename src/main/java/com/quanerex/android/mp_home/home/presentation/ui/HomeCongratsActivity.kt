/*
 * Shows a full-screen Compose congrats screen with no enter or exit animations, reading its screen
 * id, web view path, close-button delay and event data from the launching intent. onCreate sets up
 * a transparent, edge-to-edge window before it reads the extras, and it reads them before
 * setContent. Back presses go to a dedicated callback. closeOnError reports an optional error and
 * then finishes on the UI thread.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mobile_permissions.api.util.ExtrasReader

class HomeCongratsActivity : AbstractActivity() {

    private var screenId: String? = null
    private var webViewPath: String? = null
    private var closeButtonDelay: Long = 0L
    private var eventData: Map<*, *> = emptyMap<String, Any?>()
    private var onClose: (() -> Unit)? = null

    private val composeView by lazy { ComposeView(this) }

    /**
     * Turning off the transition here matches the one turned off in onCreate, so the screen also
     * leaves without animation.
     */
    override fun finish() {
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
        super.finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.apply {
            statusBarColor = Color.TRANSPARENT
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            WindowInsetsControllerCompat(this, decorView).e(false)
            // With these two flags the window takes neither touches nor focus, so input goes to
            // whatever lies behind it.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        screenId = intent.getStringExtra("screenId")
        webViewPath = intent.getStringExtra("webViewPath")
        closeButtonDelay = intent.getLongExtra("closeButtonDelay", 0L)
        // On API 33 and above a helper reads the extra. In either branch a missing or non-map
        // value falls back to an empty map, so eventData is never null.
        eventData = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ExtrasReader.getEventData(intent) as? Map<*, *>
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("eventData") as? Map<*, *>
            }
            ) ?: emptyMap<String, Any?>()
        onBackPressedDispatcher.addCallback(this, HomeCongratsBackCallback(this))
        setContent { HomeCongratsContent() }
    }

    /**
     * A null error only finishes the activity. A non-null one is reported to error tracking first.
     * runOnUiThread lets callers on other threads close the screen.
     */
    fun closeOnError(error: String?) {
        error?.let { AppMonitoring.errorTracking.addCustomError(Exception("HomeCongratsActivity closeOnError: $it")) }
        runOnUiThread { finish() }
    }
}
