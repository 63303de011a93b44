/*
 * Handles a web page's native action that removes the meliphone dynamic module and answers the
 * page only after the removal reports back. execute checks the VoIP flag, then uses a remote
 * feature flag to choose between a state-holder path and an installer path, and both register this
 * object as the callback. onSuccess and onFailure track the outcome and complete a shared
 * deferred, which execute awaits and returns to the page. The deferred completes only once, so
 * each instance yields a single result.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.di.MeliphoneTrackModule
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.dynamic.callbacks.LoadCallback
import com.quanerex.android.dynamic.di.DynamicInstallerFactory
import com.quanerex.android.dynamic.di.DynamicStateFactory
import com.quanerex.android.dynamic.models.Result2
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CompletableDeferred
import java.lang.ref.WeakReference

/**
 * Holds the context weakly; if it has been collected, no uninstall is started and nothing is
 * tracked.
 */
internal class DynamicFeatureUninstallAction(
    private val weakReference: WeakReference<Context>
) : PageNativeActionsApi, LoadCallback {

    override fun getAction(): String = "meliphone_uninstall_df"
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT
    // Completed by the uninstall callbacks, awaited by execute
    private val coroutineScope = CompletableDeferred<JsResult>()
    /**
     * Shared by execute and both callbacks, all of which report under one event name.
     */
    private val tracker = MeliphoneTrackModule.createTracker()

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val api = api as WebKitPageNativeActionApi
        // With VoIP disabled, the page gets an error-message result at once, and neither the
        // modules nor the tracker are touched.
        return if (!AppUtils.isMeliPhoneVoipEnabled()) {
            JsResult.invoke("meliphone is disabled")
        } else {
            weakReference.get()?.let { context ->

                val dynamicModuleToUninstall = listOf("meliphone")
                // Remote flag, false when unset, that selects the state-holder path over the
                // installer path.
                val useDynamicModulesHolder = FeatureFlagChecker.isFeatureEnabled(
                    featureName = IS_DYNAMIC_FEATURE_NEW_IMPLEMENTATION,
                    default = false
                )
                if (useDynamicModulesHolder) {
                    // A module lookup that is not Success2 is skipped; a found module goes
                    // straight to the manager with this action as callback.
                    DynamicStateFactory.createStateHolder(context).apply {
                        dynamicModuleToUninstall.forEach { module ->
                            when (val moduleData = dynamicModules.getModule(module)) {
                                is Result2.Success2 ->
                                    dynamicManager.uninstall(moduleData.data, this@DynamicFeatureUninstallAction)
                                else -> Unit
                            }
                        }
                    }
                } else {
                    DynamicInstallerFactory.createInstaller(context).apply {
                        dynamicModuleToUninstall.forEach { module ->
                            when (val moduleData = dynamicModules.getModule(module)) {
                                is Result2.Success2 -> {
                                    // This path makes the platform calls itself, using objects
                                    // from the installer's container.
                                    val installerService = container.installerService
                                    val appContext = container.context
                                    // Passed as the minimum required version; a return of 0 is
                                    // ConnectionResult.SUCCESS.
                                    val connectionResult = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                                    // Only uninstall when the availability check succeeds
                                    if (installerService.apiAvailability.isGooglePlayServicesAvailable(appContext, connectionResult) == 0) {
                                        val facade = container.createFacade()
                                        val moduleName = moduleData.data.moduleName
                                        // The request is built only when the manager's f()
                                        // contains the module name; otherwise task stays null and
                                        // no callback is attached.
                                        val task = facade.manager
                                            .takeIf { it.f().contains(moduleName) }
                                            ?.e(listOf(moduleName))
                                        // The attached lambdas call onSuccess with just this
                                        // module name, and onFailure with the exception they
                                        // receive.
                                        task
                                            ?.h { this@DynamicFeatureUninstallAction.onSuccess(listOf(moduleName)) }
                                            ?.e { this@DynamicFeatureUninstallAction.onFailure(it) }
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                // Logged as soon as the request is dispatched, before any result arrives,
                // whichever path ran.
                tracker.trackInfo(DYNAMIC_FEATURE_UNINSTALL_TO_TRACK, null)
            }
            // Suspends until a callback completes the deferred; on a reused instance, the first
            // stored result comes back at once.
            coroutineScope.await()
        }
    }

    override fun onFailure(exception: Exception) {
        tracker.trackError(
            DYNAMIC_FEATURE_UNINSTALL_TO_TRACK,
            null
        )
        // complete is ignored if a result is already set, so only the first outcome reaches the
        // page.
        coroutineScope.complete(JsResult.invoke("Error uninstalling Meliphone"))
    }

    override fun onSuccess(uninstalledModules: List<String?>) {
        tracker.trackSuccess(
            DYNAMIC_FEATURE_UNINSTALL_TO_TRACK,
            null
        )
        // Reports success whatever the list contains.
        coroutineScope.complete(JsResult.success())
    }

    private companion object {
        const val IS_DYNAMIC_FEATURE_NEW_IMPLEMENTATION = "is_dynamic_feature_new_implementation"
        const val DYNAMIC_FEATURE_UNINSTALL_TO_TRACK = "dynamic_feature_uninstall_show"
    }
}
