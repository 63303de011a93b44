/*
 * Installs a floating action button on selected activities once remote feature flags allow it.
 * configure starts a coroutine that checks the flags, builds one GlobalFabManager and registers
 * Application lifecycle callbacks that share it. After each resume, an eligible activity's
 * previous FAB is detached and a fresh FabView is added to its content view and cached under the
 * activity class name. The first time a class is seen, a mount track is sent and the name is
 * recorded in the manager's visited collection. On destroy, both the cache entry and the visited
 * entry are cleared.
 */
package com.quanerex.android.maxwell_integrations.components.fab.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.W4
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.maxwell_integrations.components.fab.core.FabAction
import com.quanerex.android.maxwell_integrations.components.fab.core.FabView
import com.quanerex.android.maxwell_integrations.components.fab.core.GlobalFabManager
import com.quanerex.android.maxwell_integrations.components.fab.ui.GlobalFabConfig
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Configures the global FAB: when the feature flags allow it, activity lifecycle callbacks are
 * registered on the Application so the FAB is mounted on eligible activities and removed when
 * they are destroyed.
 */
class GlobalFabConfigurer(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : Configurable {

    /**
     * Returns at once because the flag checks and registration run later in scope, so an activity
     * resumed before registration gets no FAB until its next resume.
     */
    override fun configure(context: Context) {
        scope.launch {
            if (!shouldEnableGlobalFab(context)) return@launch

            val enableAudio = FeatureFlagChecker.isAsyncFeatureEnabled(
                FAB_AUDIO_FLAG,
                false
            )

            // The cast holds because shouldEnableGlobalFab returns true only for an Application
            // context.
            val app = context as Application
            // One manager is created per configure call and captured by the callbacks below, so
            // its cache and visited entries outlive any single activity.
            val manager = GlobalFabManager(enableAudio)

            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityPostResumed(activity: Activity) {
                    super.onActivityPostResumed(activity)

                    // Cache and visited are keyed by class name, so two live instances of the same
                    // class share one entry.
                    val activityName = activity.javaClass.name
                    val isWebViewActivity = activity is WebkitPageActivity

                    // A WebkitPageActivity is judged by the path of the URL taken from its intent
                    // against captureEligibility; any other activity is judged by its class name
                    // against fabEligibility.
                    val isEligibleInfo = if (isWebViewActivity) {
                        val webViewActivity = activity as WebkitPageActivity
                        val uri = W4.a(webViewActivity.getIntent())
                        val eligibility = manager.captureEligibility

                        // A null or blank URL, an empty allowed-path list or a parse failure makes
                        // the page ineligible. Matching is by substring, so the path
                        // /checkout/cart passes when an allowed entry is /checkout.
                        uri != null && uri.isNotBlank() && try {
                            val path = Uri.parse(uri).path ?: ""

                            if (eligibility.allowedWebViewPaths.isEmpty()) {
                                false
                            } else {
                                eligibility.allowedWebViewPaths.any { allowedPath -> path.contains(allowedPath) }
                            }
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        val activityClassName = activity.javaClass.name
                        manager.fabEligibility.allowedActivityNames.any { allowedName ->
                            activityClassName.contains(allowedName)
                        }
                    }

                    if (!isEligibleInfo) return

                    // The mount track is sent only the first time a class name is seen since it
                    // was last destroyed.
                    if (!manager.visited.contains(activityName)) {
                        val origin = if (isWebViewActivity) {
                            val webViewActivity = activity as WebkitPageActivity
                            webViewActivity.getIntent()
                                ?.let { intent ->
                                    try {
                                        W4.a(intent)
                                            ?.let { url -> URL(url).path }
                                            ?.takeIf { path -> !path.isNullOrBlank() && path != "/" }
                                    } catch (e: Exception) {
                                        null
                                    }
                                }
                                ?: "webview"
                        } else {
                            // A non-web activity reports home when its class name contains
                            // BottomBarActivity, and other otherwise.
                            if (activity.javaClass.name.contains("BottomBarActivity")) {
                                "home"
                            } else {
                                "other"
                            }
                        }
                        MeliDataTracker.f("/gadgets/maxwell/fab/mount")
                            .withData(mapOf("origin" to "fab:/$origin"))
                            .send()
                        manager.visited.add(activityName)
                    }

                    // This runs on every resume, so the FAB from the previous resume is stripped
                    // of children, layout and listeners and detached before a new one is added,
                    // which keeps a single FAB on the content view.
                    val fab = manager.cache[activityName]
                    if (fab != null) {
                        fab.removeAllViews()
                        fab.layout = null
                        fab.clickListener = null
                        fab.longClickListener = null
                        (fab.parent as? ViewGroup)?.removeView(fab)
                    }

                    try {
                        val rootContent = activity.findViewById<ViewGroup>(android.R.id.content)
                        if (rootContent != null) {
                            val config = GlobalFabConfig()
                            val newFab = FabView(activity, config)
                            // The click action is always set, but the long-click action is added
                            // only when manager.enabled is true.
                            newFab.setOnFabClickListener(FabAction(manager, activity, 0))
                            if (manager.enabled) {
                                newFab.setOnFabLongClickListener(FabAction(manager, activity, 1))
                            }
                            rootContent.addView(newFab)
                            newFab.show()
                            manager.cache[activityName] = newFab
                        }
                    } catch (e: Exception) {
                        // On any failure the name is dropped from the cache, so a later resume or
                        // destroy finds nothing to tear down.
                        manager.cache.remove(activityName)
                    }
                }

                // Releases and detaches the cached FAB, then clears the visited entry so the next
                // instance of this class sends the mount track again.
                override fun onActivityDestroyed(activity: Activity) {
                    val name = activity.javaClass.name
                    val fab = manager.cache[name]
                    if (fab != null) {
                        try {
                            fab.removeAllViews()
                            fab.layout = null
                            fab.clickListener = null
                            fab.longClickListener = null
                            (fab.parent as? ViewGroup)?.removeView(fab)
                            manager.cache.remove(name)
                        } catch (e: Exception) {
                            manager.cache.remove(name)
                        }
                    }
                    manager.visited.remove(name)
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }
    }

    /**
     * Either flag turns the FAB on, and both default to false. A non-Application context turns it
     * off whatever the flags say.
     */
    private suspend fun shouldEnableGlobalFab(context: Context): Boolean {
        val shouldEnableIgnite = FeatureFlagChecker.isAsyncFeatureEnabled(
            FAB_ENABLE_IGNITE_FLAG,
            false
        )
        val shouldEnableRemote = FeatureFlagChecker.isAsyncFeatureEnabled(
            FAB_ENABLE_REMOTE_FLAG,
            false
        )
        return (shouldEnableIgnite || shouldEnableRemote) && context is Application
    }

    companion object {
        private const val FAB_ENABLE_IGNITE_FLAG = "is_maxwell_fab_enabled_ignite"
        private const val FAB_ENABLE_REMOTE_FLAG = "is_maxwell_fab_enabled"
        private const val FAB_AUDIO_FLAG = "is_maxwell_fab_enabled_audio"
    }
}
