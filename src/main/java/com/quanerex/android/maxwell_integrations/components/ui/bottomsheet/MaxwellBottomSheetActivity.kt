/*
 * Shows a web page inside a full-screen AndesBottomSheet hosted by a transparent activity.
 * onCreate reads the launch options from the intent that createIntent builds and creates a white
 * LinearLayout. It places a WebkitPageFragment for the URL into that layout and hands the layout
 * to the sheet as its content. Outside touches and sheet callbacks go to listener objects that are
 * given this activity, and back presses collapse the sheet only when it is closable. onCreate and
 * onDestroy report the open and close events to BottomSheetEventSubscriber with the same tracking
 * values.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.maxwell_integrations.components.R
import com.quanerex.android.maxwell_integrations.components.ui.bottomsheet.subscriber.BottomSheetEventSubscriber
import com.quanerex.android.maxwell_integrations.components.ui.bottomsheet.tracking.BottomSheetTracking
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

class MaxwellBottomSheetActivity : FragmentActivity() {

    private var bottomSheet: AndesBottomSheet? = null
    private var pageFragment: WebkitPageFragment? = null
    private var contentLayout: LinearLayout? = null

    /**
     * Stays null when the intent has no EXTRA_URL; then no page fragment is created and the sheet
     * shows only the empty white layout.
     */
    private var contentUrl: String? = null
    private var heightPercent: Float = 0.8f
    /**
     * When false, the sheet is not dismissible and the drag indicator is hidden whatever
     * dragIndicator says. Back presses are still intercepted but do nothing.
     */
    private var closable: Boolean = true
    private var dragIndicator: Boolean = true
    @Suppress("UnusedPrivateProperty")
    private val tracker = BottomSheetTracking()
    /**
     * Tracking context for both events; a missing extra becomes an empty string, so the events
     * never receive null.
     */
    private var screenPath: String = ""
    private var origin: String = ""
    private var screenPattern: String = ""
    /**
     * Written by the insets lambda in onCreate with the bottom system-bar inset in pixels.
     */
    private var bottomInset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent status bar and window background leave only the sheet drawn over the
        // screen underneath.
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)

        setContentView(R.layout.maxwell_integrations_components_activity_bottom_sheet)

        // These defaults match what createIntent puts, so an intent that lacks the extras still
        // gets 0.8, closable and a drag indicator.
        intent?.let {
            contentUrl = it.getStringExtra(EXTRA_URL)
            heightPercent = it.getFloatExtra(EXTRA_HEIGHT_PERCENT, 0.8f)
            closable = it.getBooleanExtra(EXTRA_CLOSABLE, true)
            dragIndicator = it.getBooleanExtra(EXTRA_DRAG_INDICATOR, true)
            screenPath = it.getStringExtra(EXTRA_SCREEN_PATH).orEmpty()
            origin = it.getStringExtra(EXTRA_ORIGIN).orEmpty()
            screenPattern = it.getStringExtra(EXTRA_SCREEN_PATTERN).orEmpty()
        }

        // The lambda stores the bottom system-bar inset and returns WindowInsetsCompat.CONSUMED.
        ViewCompat.K0(findViewById(android.R.id.content)) { _, insets ->
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            WindowInsetsCompat.CONSUMED
        }

        bottomSheet = findViewById(R.id.maxwell_bottom_sheet)

        // Built in code with a generated id, so the fragment transaction below has a container id
        // to target before the layout is handed to the sheet.
        contentLayout = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
            gravity = Gravity.CENTER
            id = View.generateViewId()
            setBackgroundColor(Color.WHITE)
        }

        // The fragment is kept in pageFragment so that onDestroy can remove it later.
        contentUrl?.let { url ->
            val pageUri = Uri.parse(url)
            val fragment = WebkitPageFragment.Companion.newInstance(pageUri)
            pageFragment = fragment
            val container = contentLayout ?: return@let
            val transaction = supportFragmentManager.beginTransaction()
            transaction.n(container.id, fragment, null)
            transaction.h()
        }

        // The drag indicator shows only when both flags are true; for example, dragIndicator true
        // with closable false hides it.
        bottomSheet?.apply {
            setBottomSheetFullScreen()
            setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
            setFitContent(false)
            setDismissible(closable)
            setShowDragIndicator(dragIndicator && closable)
            setShowInsideCloseButton(false)

            contentLayout?.let { setContent(it) }

            setOnTouchOutsideListener(MaxwellBottomSheetTouchOutsideListener(this@MaxwellBottomSheetActivity))

            setBottomSheetListener(MaxwellBottomSheetListener(this@MaxwellBottomSheetActivity))

            // Expanding is posted to the view's queue, so it runs after onCreate has returned
            // rather than in the middle of setup.
            post {
                expand()
            }
        }

        // The callback is registered as enabled, so it receives every back press for this
        // activity.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        BottomSheetEventSubscriber.trackEvent(
            path = "maxwell_bottomsheet_opened",
            screenPath = screenPath,
            origin = origin,
            screenPattern = screenPattern,
        )
    }

    /**
     * The property initializer runs at construction, before onCreate, so the callback already
     * exists when onCreate registers it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (closable) {
                bottomSheet?.collapse()
            }
        }
    }

    /**
     * Removes the page fragment only if it is still added, and clears the view references before
     * reporting the close event and calling super.
     */
    override fun onDestroy() {
        pageFragment?.let { fragment ->
            if (fragment.isAdded) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.m(fragment)
                transaction.i()
            }
        }
        pageFragment = null
        contentLayout = null
        bottomSheet = null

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
        private const val EXTRA_CLOSABLE = "extra_closable"
        private const val EXTRA_DRAG_INDICATOR = "extra_drag_indicator"
        private const val EXTRA_SCREEN_PATH = "extra_screen_path"
        private const val EXTRA_ORIGIN = "extra_origin"
        private const val EXTRA_SCREEN_PATTERN = "extra_screen_pattern"

        /**
         * Always requests a height of 0.8, closable and a drag indicator; callers choose only the
         * URL and the tracking values.
         */
        fun createIntent(
            context: Context,
            url: String,
            screenPath: String,
            origin: String,
            screenPattern: String,
        ): Intent {
            return Intent(context, MaxwellBottomSheetActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_HEIGHT_PERCENT, 0.8f)
                putExtra(EXTRA_CLOSABLE, true)
                putExtra(EXTRA_DRAG_INDICATOR, true)
                putExtra(EXTRA_SCREEN_PATH, screenPath)
                putExtra(EXTRA_ORIGIN, origin)
                putExtra(EXTRA_SCREEN_PATTERN, screenPattern)
            }
        }
    }
}
