/*
 * Shows a web page inside an AndesBottomSheet over a transparent activity. onCreate reads the URL,
 * height fraction, closable flag and drag-indicator flag from intent extras. It then builds a
 * FrameLayout of that fraction of the screen height, puts a WebkitPageFragment for a webkit deep
 * link into it, and sets it as the sheet's content. The closable flag controls back presses, the
 * sheet's dismissible property and whether the drag indicator shows. onDestroy removes the
 * fragment if it is still added and clears the view references.
 */
package com.quanerex.android.maxwell_integrations.components.bottomsheet

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetRunnable
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

internal class MaxwellBottomSheetActivity : FragmentActivity() {

    private var bottomSheet: AndesBottomSheet? = null
    private var pageFragment: WebkitPageFragment? = null
    private var contentLayout: FrameLayout? = null

    private var url: String? = null
    /**
     * Overwritten in onCreate from the extra_height_percent extra, and stays at 0.8 when that
     * extra is absent.
     */
    private var heightPercent: Float = DEFAULT_HEIGHT_PERCENT
    private var closable: Boolean = true
    private var showDragIndicator: Boolean = true

    /**
     * The callback is always enabled, so it takes every back press; when closable is false, back
     * does nothing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (closable) {
                bottomSheet?.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(
            com.quanerex.android.maxwell_integrations.components.ActivityLayoutIds
                .maxwell_integrations_components_activity_bottom_sheet
        )

        intent?.let {
            url = it.getStringExtra("extra_url")
            heightPercent = it.getFloatExtra("extra_height_percent", DEFAULT_HEIGHT_PERCENT)
            closable = it.getBooleanExtra("extra_closable", true)
            showDragIndicator = it.getBooleanExtra("extra_drag_indicator", true)
        }

        bottomSheet = findViewById(
            com.quanerex.android.maxwell_integrations.components.MaxwellLayoutIds.maxwell_bottom_sheet
        )

        // Container sized to the requested fraction of the screen height
        contentLayout = FrameLayout(this).apply {
            // The container is created in code, so it needs a generated id; layout.id passes that
            // id to the fragment transaction below.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.heightPixels * heightPercent).toInt()
            )
            setBackgroundColor(Color.WHITE)
        }

        // Without a URL no fragment is created, and the sheet shows only the empty white
        // container.
        url?.let { contentUrl ->
            // Deep link that opens the URL in a webkit page without bars or loading UI
            val uri = Uri.Builder()
                .scheme("mercadopago")
                .authority("webkit")
                .appendQueryParameter("url", contentUrl)
                .appendQueryParameter("bar_visibility", "gone")
                .appendQueryParameter("hides_bottom_bar", "true")
                .appendQueryParameter("loading_mode", "none")
                .build()

            pageFragment = WebkitPageFragment.newInstance(uri)

            contentLayout?.let { layout ->
                val transaction = supportFragmentManager.beginTransaction()
                transaction.n(layout.id, pageFragment!!, null)
                transaction.h()
            }
        }

        bottomSheet?.apply {
            setBottomSheetFullScreen()
            setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
            setFitContent(true)
            dismissible = closable
            // The indicator shows only when both flags are true; a non-closable sheet hides it
            // even if extra_drag_indicator is true.
            setShowDragIndicator(showDragIndicator && closable)
            setShowInsideCloseButton(false)

            contentLayout?.let { setContent(it) }

            setOnTouchOutsideListener(BottomSheetBackHandler(this@MaxwellBottomSheetActivity))
            setBottomSheetListener(BottomSheetCloseListener(this@MaxwellBottomSheetActivity))
            setOnSlideListener(BottomSheetSlideListener(this@MaxwellBottomSheetActivity))

            // post queues the runnable on the view's message queue, so it runs after onCreate has
            // returned.
            post(AndesBottomSheetRunnable(this, 3))
        }

        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onDestroy() {
        // The isAdded check limits removal to a fragment that is still attached to the manager.
        pageFragment?.takeIf { it.isAdded }?.let { fragment ->
            val transaction = supportFragmentManager.beginTransaction()
            transaction.m(fragment)
            transaction.i()
        }
        // The references are cleared before super.onDestroy, so this activity holds no views or
        // fragment after destruction.
        pageFragment = null
        contentLayout = null
        bottomSheet = null
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_HEIGHT_PERCENT = 0.8f
    }
}
