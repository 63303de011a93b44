/*
 * Once configure runs, a coroutine checks remote feature flags and, only if they pass, builds one
 * FabChatManager and registers application-wide activity lifecycle callbacks. After each activity
 * resumes, visibility rules decide whether it gets a FAB. If so, an origin event is tracked, any
 * earlier container for that activity class is torn down, and a new container is added to the
 * content view. When the activity is destroyed, its container and name are removed again. The
 * manager's containers map, keyed by activity class name, is the state these two callbacks share.
 */
package com.quanerex.android.maxwell_integrations.components.fab.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.maxwell_integrations.components.fab.core.FabChatManager
import com.quanerex.android.maxwell_integrations.components.fab.core.FabClickListener
import com.quanerex.android.maxwell_integrations.components.fab.core.MaxwellFABContainer
import com.quanerex.android.maxwell_integrations.components.fab.impl.FabFeatureFlags
import com.quanerex.android.maxwell_integrations.components.fab.impl.FabVisibilityRules
import com.quanerex.android.maxwell_integrations.components.fab.tracking.FabTracker
import com.quanerex.android.maxwell_integrations.components.fab.ui.FabConfig
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Configurer that registers a Maxwell Floating Action Button (FAB) globally.
 *
 * Evaluates feature-flag gates on the app-launch path and, when enabled,
 * initialises the shared [FabChatManager] and registers an activity lifecycle
 * listener.
 *
 * @param scope Coroutine scope used to execute async feature-flag checks.
 * Defaults to [CoroutineScope] with [Dispatchers.IO].
 */
class MaxwellFABConfigurer(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : Configurable {

    /**
     * Returns at once; the flag checks and callback registration finish later on the scope's
     * coroutine, so activities resumed before then get no FAB.
     */
    override fun configure(context: Context) {
        scope.launch {
            val shouldConfigure = shouldEnableGlobalFab(context)
            // A failed gate creates no manager and registers no callbacks.
            if (!shouldConfigure) return@launch

            // This cast cannot fail here, because shouldEnableGlobalFab returns false for any
            // context that is not an Application.
            val application = context as Application

            // Resolve audio and capture-context flags before creating the manager.
            val flags = setupFeatureFlag()
            // Flags are read once, and the callbacks below keep this value for as long as they
            // stay registered.
            setupGlobalFab(application, flags)
        }
    }

    private fun setupGlobalFab(application: Application, flags: FabFeatureFlags) {
        // This single manager is shared by every activity the callbacks see.
        val fabManager = FabChatManager(featureFlags = flags)

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // The same class-name key is used when storing in onActivityPostResumed, so the
                // lookups line up.
                val key = activity.javaClass.name
                val container = fabManager.containers[key]
                if (container != null) {
                    // Teardown errors are swallowed so that the map entry is still removed below.
                    try {
                        container.removeAllViews()
                        container.fabView = null
                        container.fabClickListener = null
                        container.fabLongClickListener = null
                        (container.parent as? android.view.ViewGroup)
                            ?.removeView(container)
                    } catch (e: Exception) {
                        // ignored
                    }
                    // This sits outside the try, so it runs even when teardown threw.
                    fabManager.containers.remove(key)
                }
                // The name is removed whether or not a container was found.
                fabManager.activityNames.remove(key)
            }

            // The FAB is attached once the activity has fully resumed.
            override fun onActivityPostResumed(activity: Activity) {
                super.onActivityPostResumed(activity)
                val activityName = activity.javaClass.name
                val isWebkitActivity = activity is WebkitPageActivity
                // Both casts require the manager's visibilityPolicy to be a FabVisibilityRules,
                // otherwise a ClassCastException is thrown inside the callback.
                val visibilityRules = fabManager.visibilityPolicy as FabVisibilityRules
                // Webkit pages are matched by passing the string h5.c yields for the intent to the
                // URL rules; all other activities are matched by the activity rules.
                val shouldShow = if (isWebkitActivity) {
                    val url = h5.c(activity.intent)
                    visibilityRules.webRules.matchesUrl(url)
                } else {
                    visibilityRules.activityRules.matchesActivity(activity)
                }

                // Returns before tracking and before any container work.
                if (!shouldShow) return

                val origin = if (isWebkitActivity) {
                    val intent = activity.intent
                    if (intent != null) {
                        val url = h5.c(intent)
                        val path = if (url != null) {
                            try {
                                val parsedPath = URL(url).path
                                if (parsedPath.isNullOrBlank() || parsedPath == "/") null else parsedPath
                            } catch (e: MalformedURLException) {
                                null
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        } else {
                            null
                        }
                        path ?: "webview"
                    } else {
                        "webview"
                    }
                } else {
                    // Native screens only distinguish "home", where the class name contains
                    // BottomBarActivity, from "other".
                    if (activityName.contains("BottomBarActivity")) "home" else "other"
                }

                // The tracker must be a FabTracker; the event path comes from it, and the origin
                // is prefixed, e.g. "fab:home" or "fab:/cards/faq".
                val tracker = fabManager.tracker as FabTracker
                MeliDataTracker.trackEvent(tracker.path)
                    .withData(mapOf("origin" to "fab:$origin"))
                    .send()

                // Detach a container left over from a previous resume of this activity.
                val existing = fabManager.containers[activityName]
                // The old container is cleared and detached before a new one is built, so repeated
                // resumes of the same activity do not stack FABs.
                if (existing != null) {
                    existing.removeAllViews()
                    existing.fabView = null
                    existing.fabClickListener = null
                    existing.fabLongClickListener = null
                    (existing.parent as? android.view.ViewGroup)
                        ?.removeView(existing)
                }

                try {
                    // If the content root is null, nothing is added and the map is left as it is.
                    val root = activity.findViewById<ViewGroup>(android.R.id.content)
                    root?.let {
                        val config = FabConfig()
                        val container = MaxwellFABContainer(activity, config)
                        // The same listener type handles both gestures, told apart by the last
                        // argument: 0 for click and 1 for long click.
                        container.setOnFabClickListener(FabClickListener(fabManager, activity, 0))
                        // Long-click (audio recording) is only active when the audio flag is enabled.
                        if (flags.audioEnabled) {
                            container.setOnFabLongClickListener(FabClickListener(fabManager, activity, 1))
                        }
                        it.addView(container)
                        container.buildFab()
                        // The container is stored only after addView and buildFab both return.
                        fabManager.containers[activityName] = container
                    }
                } catch (e: Exception) {
                    // Any failure removes the map entry for this class name, including one
                    // detached above, so onActivityDestroyed finds nothing to tear down.
                    fabManager.containers.remove(activityName)
                }
            }
        })
    }

    /**
     * Evaluates the three feature-flag gates and returns `true` when the FAB
     * should be shown on this launch.
     *
     * Logic:
     * - `is_maxwell_fab_enabled_ignite` = true → the FAB is enabled.
     * - Otherwise both `is_maxwell_fab_enabled_version` and `is_maxwell_fab_enabled` must be true.
     * - An [Application] context is required.
     *
     * @param context Context passed to [configure].
     * @return `true` if the FAB should be registered, `false` otherwise.
     */
    private suspend fun shouldEnableGlobalFab(context: Context): Boolean {
        // The ignite and version flags are always fetched, one after the other.
        val isFabEnabledIgnite = FeatureFlagChecker.isAsyncFeatureEnabled(
            FEATURE_FLAG_FAB_ENABLED_IGNITE,
            FEATURE_FLAG_FAB_DEFAULT
        )
        val isFabEnabledVersion = FeatureFlagChecker.isAsyncFeatureEnabled(
            FEATURE_FLAG_FAB_ENABLED_VERSION,
            FEATURE_FLAG_FAB_DEFAULT
        )

        // The global flag is fetched only when the version flag is on. For example, version=true
        // and global=true gives true. Version=false and ignite=false gives false without querying
        // global.
        val isGlobalEnabled = if (isFabEnabledVersion) {
            val isFabEnabledGlobal = FeatureFlagChecker.isAsyncFeatureEnabled(
                FEATURE_FLAG_FAB_ENABLED_GLOBAL,
                FEATURE_FLAG_FAB_DEFAULT
            )
            (isFabEnabledIgnite || isFabEnabledGlobal)
        } else {
            isFabEnabledIgnite
        }

        // Even when the flags pass, a non-Application context yields false.
        val isApplication = context is Application

        return isGlobalEnabled && isApplication
    }

    /**
     * Resolves the audio and capture-context feature flags by calling
     * [FeatureFlagChecker.isAsyncFeatureEnabled] directly.
     *
     * Both flags default to `false`.
     *
     * @return [FabFeatureFlags] bundling `audioEnabled` and `captureContextEnabled`.
     */
    private suspend fun setupFeatureFlag(): FabFeatureFlags {
        val isAudioEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            FEATURE_FLAG_FAB_AUDIO_ENABLED,
            FEATURE_FLAG_FAB_DEFAULT
        )
        val isCaptureContextEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            FEATURE_FLAG_FAB_CAPTURE_CONTEXT_ENABLED,
            FEATURE_FLAG_FAB_DEFAULT
        )
        // Bundled into one value that configure passes straight to setupGlobalFab.
        return FabFeatureFlags(
            audioEnabled = isAudioEnabled,
            captureContextEnabled = isCaptureContextEnabled
        )
    }

    companion object {
        private const val FEATURE_FLAG_FAB_ENABLED_IGNITE = "is_maxwell_fab_enabled_ignite"
        private const val FEATURE_FLAG_FAB_ENABLED_VERSION = "is_maxwell_fab_enabled_version"
        private const val FEATURE_FLAG_FAB_ENABLED_GLOBAL = "is_maxwell_fab_enabled"
        private const val FEATURE_FLAG_FAB_AUDIO_ENABLED = "is_maxwell_fab_enabled_audio"
        private const val FEATURE_FLAG_FAB_CAPTURE_CONTEXT_ENABLED = "is_maxwell_fab_capture_context_enabled"
        /**
         * Passed as the fallback value for every flag lookup in this class.
         */
        private const val FEATURE_FLAG_FAB_DEFAULT = false
    }
}
