/*
 * Sets the component's height from its web content. Once the web view is ready, nested scrolling
 * is enabled only when resize is true, and both per-axis nested scrolling flags are always turned
 * off. With the async feature flag on and resize true, height events from the web view's
 * observable are collected on the main thread, scaled to pixels, reported, capped at the maximum
 * and written to the layout params. With the flag off, setWebkitViewHeightOf does the work.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.core.config.observable.WebHeightChangedEvent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun WebkitComponentView.updateWebViewHeight(
    resize: Boolean,
    blockScrolling: Boolean,
) {

    WebkitComponentView.webKitViewOf(this).executeWhenReady { view ->
        (view as WebKitInternalApi).setNestedScrollingEnabled(resize)
        (view as WebKitInternalApi).setNestedHorizontalScrollingEnabled(false)
        (view as WebKitInternalApi).setNestedVerticalScrollingEnabled(false)
    }
    val useHeightWebkitEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_webview_resize_with_nordic_enabled", false)
    if (useHeightWebkitEnabled) {
        if (resize) {
            val scale = resources.displayMetrics.density
            scope.launch(context = Dispatchers.Main) {
                // -1 until the first height has been received
                var previousHeight = -1
                WebkitComponentView.webKitViewOf(this@updateWebViewHeight).webkitObservable.collect { result ->
                    if (result is WebHeightChangedEvent) {
                        val fetchedHeightEnabled = result.height
                        // Repeated and non-positive heights are skipped, so events 300, 300, 0
                        // cause one update.
                        if (previousHeight != fetchedHeightEnabled && fetchedHeightEnabled > 0) {
                            previousHeight = fetchedHeightEnabled
                            // Scaled by screen density: 300 at density 2.75 gives 825 px.
                            val heightInPx = (fetchedHeightEnabled * scale).toInt()
                            if (heightInPx > 0) {
                                // The callback gets the uncapped pixel height, before maxHeight is
                                // applied.
                                config.properties.onHeightChanged().invoke(heightInPx)
                                val maxHeight = config.properties.maxHeight()
                                var finalHeight = heightInPx
                                // A null or non-positive maxHeight means no cap; with a max of
                                // 600, 825 becomes 600.
                                maxHeight?.toInt()?.let { if (it > 0  && heightInPx > it) finalHeight = it }

                                if (layoutParams.height != finalHeight) {
                                    layoutParams.height = finalHeight
                                    // Assigning layoutParams back makes the view lay out again;
                                    // the check above skips this when the height is unchanged.
                                    layoutParams = layoutParams
                                }
                            }
                        }
                    }
                }
            }
        }
    } else {
        WebkitComponentView.setWebkitViewHeightOf(view = this, atomic = resize)
    }
}
