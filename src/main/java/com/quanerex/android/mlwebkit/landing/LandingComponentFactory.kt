package com.quanerex.android.mlwebkit.landing

import com.quanerex.android.mlwebkit.landing.injectors.tracing.NoOpTracer
import com.quanerex.android.mlwebkit.landing.injectors.tracing.PerformanceTracer
import com.quanerex.android.mlwebkit.landing.injectors.tracing.TracingInjector
import com.quanerex.android.mlwebkit.security.featurechecker.FeatureFlagWrapper

/**
 * Factory for creating landing component-bound objects.
 *
 * It centralizes the creation logic for the landing components WebKitLandingState and
 * the tracer, ensuring consistent instantiation.
 *
 * @property fragment The WebkitLandingFragment instance used for creating component objects
 * @property componentType 0 for the WebKitLandingState, any other value for the tracer
 */
internal class LandingComponentFactory<out T>(private val fragment: WebkitLandingFragment, private val componentType: Int) :
    Function0<T> {

    /**
     * Creates and returns an instance based on the specified component type.
     *
     * @return An instance of the requested type (WebKitLandingState or a tracer)
     */
    override fun invoke(): T {
        // componentType 0 gives a WebKitLandingState and every other value gives a tracer. The
        // caller's T must match the type chosen here.
        val result = when (componentType) {
            0 -> WebKitLandingState(fragment)
            else -> {
                /**
                 * Check if webview performance is enabled
                 * If yes, return PerformanceTracer. NoOp otherwise
                 * */
                TracingInjector()

                // requireContext throws if the fragment is not attached, so this branch must run
                // only after attach. If the flag is missing it defaults to false and NoOpTracer is
                // used.
                val isWebviewPerformanceEnabled = FeatureFlagWrapper().isFeatureEnabled(
                    fragment.requireContext(),
                    "is_webview_performance_enabled",
                    false,
                )

                if (isWebviewPerformanceEnabled) {
                    PerformanceTracer()
                } else {
                    NoOpTracer()
                }
            }
        }

        // The cast is unchecked because of erasure, so a wrong T fails with ClassCastException
        // where the result is used, not here.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
