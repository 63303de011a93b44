/*
 * Builds the page's view once initialization finishes. It creates a PageView and then, depending
 * on the "is_webkit_component_enabled" flag, attaches either a WebkitComponentView or a WebKitView
 * to the binding's webkitView container, tints that view and hides the toolbar. Finally it sets up
 * refresh and form handling and completes startDeferred, so code waiting on startDeferred runs
 * only after pageView and its inner view exist.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.page.config.PageConfig2
import com.quanerex.android.mlwebkit.page.config.PageConfigHost
import com.quanerex.android.mlwebkit.pagenativeactions.config.PageNativeActionsConfig
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun WebkitPageFragment.onCreateViewCoroutine(config: PageConfig2) {
    // Wait for initialization
    initDeferred.await()

    // This throws if the binding is null, so it must run while the fragment's view exists.
    val binding = binding!!
    pageView = PageView(
        binding, requireActivity().supportFragmentManager, fetchPageFlags, melidataTracker, config.settings.pageInterceptor,
        queryParams, themeHelper, requireActivity() as? PageConfigHost
    )

    // Initialize the component view or the webview depending on the feature flag
    if (FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false)) {
        val componentView = pageView
        val activity = requireActivity()
        val webkitView = componentView.binding.webkitView
        val newComponentView = WebkitComponentView(activity, null, null, this, null, tracer)
        componentView.componentView = newComponentView
        // -1 is MATCH_PARENT, so the component fills the container in both dimensions.
        newComponentView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        componentView.componentView?.let { view ->
            // Background color from the page URL, falling back to the theme's default
            val backgroundColor = componentView.parseColor(componentView.queryParams.uri?.getQueryParameter("background_color"))
                ?: componentView.themeHelper.defaultBackgroundColor()
            // If neither the URL parameter nor the theme yields a color, the view keeps its own
            // background.
            backgroundColor?.let { view.setBackgroundColor(it) }
        }
        componentView.toolbar?.visibility = View.GONE
        webkitView.addView(componentView.componentView)

        // This path registers a ScannerHostListener here and another one below, while the
        // WebKitView path registers only one.
        getDiComponent().register(ScannerHostListener(this, 3))
    } else {
        val pageView = pageView
        val webkitView = pageView.binding.webkitView
        val context = webkitView.context
        // With no context, no WebKitView is created and pageView.webKitView keeps its previous
        // value.
        if (context != null) {
            val newWebKitView = WebKitView(context, null, 0, this)
            pageView.webKitView = newWebKitView
            newWebKitView.addTracingCallback(TracerCallback(tracer, 1))
        }
        pageView.toolbar?.visibility = View.GONE
        pageView.webKitView?.let { view ->
            // Background color from the page URL, falling back to the theme's default
            val backgroundColor = pageView.parseColor(pageView.queryParams.uri?.getQueryParameter("background_color"))
                ?: pageView.themeHelper.defaultBackgroundColor()
            backgroundColor?.let { view.setBackgroundColor(it) }
        }
        webkitView.addView(pageView.webKitView)
    }

    getDiComponent().register(ScannerHostListener(this, 4))

    // Both objects read views assigned above, so they must come after the branch; the !! throws
    // when there is no swipe refresh layout.
    refreshConfig = PageNativeActionsConfig(pageView.swipeRefreshLayout()!!)
    lifecycleTracker = GetFormUseCase(
        pageView.webKitView, pageView.componentView, pageFeatures,
        networkMonitor
    )

    // All initialization complete
    if (startDeferred.isCompleted) return
    startDeferred.complete(Unit)
}
