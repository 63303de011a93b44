/*
 * Resume-time work for WebkitPageFragment runs as one suspend sequence. It waits on stopDeferred,
 * then reports fixed extras, deeplink parts and web app info to the issue tracker. It attaches a
 * capabilities source when a feature flag is off and wires keyboard open and close callbacks onto
 * the view tree. Only when trackingStarted is set does it refresh navigation, lifecycle tracking
 * and the activity launcher.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.net.Uri
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.KeyboardOpenCallback
import com.quanerex.android.local.storage.provider.KeyboardCloseCallback
import com.quanerex.android.mlwebkit.page.config.PageConfigHost
import com.quanerex.android.mlwebkit.utils.capabilities.DeviceCapabilitiesProvider
import com.quanerex.android.mlwebkit.utils.ui.KeyboardVisibilityListener2
import com.quanerex.android.mlwebkit.utils.ui.ActivityUiUtils
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Work launched from onResume: waits for [stopDeferred], reports the page details to the issue
 * tracker, attaches the device capabilities source, installs the keyboard listener and, once
 * tracking has started, refreshes the navigation state of the page.
 */
internal suspend fun WebkitPageFragment.resumeWork() {
    // Nothing below runs until this deferred completes, so the whole resume sequence is gated on
    // it.
    stopDeferred.await()

    val tracker = errorTracker.value
    val customExtras = customErrorExtrasLazy.value
    val issueTracker = tracker.issueTracker
    mapOf(
        "custom_webview" to customExtras.customWebView.toString(),
        "name_class" to customExtras.nameClass,
        "package_name" to customExtras.packageName
    ).forEach { (key, value) ->
        issueTracker.track(key, value)
    }
    // Missing parts become empty strings so the filter below can drop them; a link with no host,
    // for example, reports no host entry.
    tracker.uri?.let { data ->
        // Deeplink details, only the non-empty ones are reported
        val metrics = linkedMapOf(
            "url" to (data.getQueryParameter("url") ?: ""),
            "deeplink" to data.toString(),
            "host" to (data.host ?: ""),
            "scheme" to (data.scheme ?: ""),
            "url-path" to Uri.parse(data.getQueryParameter("url") ?: "").path.toString()
        )
        metrics
            .filterValues { it.isNotEmpty() }
            .toMap()
            .forEach { (key: String, value: String) ->
                issueTracker.track(key, value)
            }
    }
    tracker.webApplicationInfo
        ?.info
        ?.forEach { (key, value) -> issueTracker.track(key, value) }
    // The capabilities source is attached only while this flag reports disabled, with false passed
    // as the second argument.
    if (!FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false)) DeviceCapabilitiesProvider
        .load()
        .attachSource(this.capabilitiesSource.value)

    val keyboardHelper = edgeToEdgeHelper.value
    val containerView = view
    val hostActivity = activity
    // The !! throws on a null binding here, outside runCatching, so that failure is not swallowed.
    val refreshLayout = binding!!.refreshLayout

    // Any exception while building or registering the keyboard listener is caught and discarded,
    // so the tracking steps below still run.
    runCatching {
        if (keyboardHelper.keyboardEnabled.value) {
            if (containerView != null) {
                val auxiliaryView = (hostActivity as? BaseNavigableActivity)?.getAuxiliaryView()
                if (refreshLayout != null) {
                    val keyboardListenerFactory = keyboardHelper.keyboardListenerFactory.value
                    val onKeyboardOpen = KeyboardOpenCallback(
                        keyboardHelper,
                        containerView,
                        refreshLayout,
                        auxiliaryView,
                        26
                    )
                    val onKeyboardClose = KeyboardCloseCallback(
                        keyboardHelper,
                        refreshLayout,
                        12
                    )
                    // The listener is stored on the helper first, and that same stored instance is
                    // what the next statement registers.
                    keyboardHelper.keyboardListener = KeyboardVisibilityListener2(
                        keyboardListenerFactory,
                        refreshLayout,
                        onKeyboardOpen,
                        onKeyboardClose
                    )
                    containerView.viewTreeObserver
                        .addOnGlobalLayoutListener(keyboardHelper.keyboardListener)
                }
            }
        }
    }

    if (trackingStarted.get()) {
        val helper = navigationHelper
        val context = requireContext()
        // Falls back to false when the fragment has no activity or the activity is not a
        // PageConfigHost.
        helper.enabledFlag = (helper.fragment()?.activity as? PageConfigHost)?.isEnabledFlag ?: false
        // init runs before attach, which receives the activity or null.
        helper.init(context)
        helper.attach(helper.fragment()?.activity)

        // Skipped when lifecycleTracker is null; when paused, track runs only while the
        // hidden-state flag reports disabled, and otherwise it always runs.
        lifecycleTracker?.apply {
            if (paused) {
                if (!FeatureFlagChecker.isFeatureEnabled("is_hidden_state_on_page_lifecycle_enabled", false)) track()
            } else {
                track()
            }
        }

        activityLauncher.value.launch()

        // UI defaults and the observable flag are applied only when query params exist and an
        // activity is present.
        if (getQueryParams().hasParams()) {
            activity?.let {
                ActivityUiUtils.applyDefaults(it)
                pageView.webKitView?.observable = true
            }
        }
    }
}
