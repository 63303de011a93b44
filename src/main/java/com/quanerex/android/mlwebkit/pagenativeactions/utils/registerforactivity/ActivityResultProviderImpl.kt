/*
 * Connects an activity result launcher to suspending callers. registerLauncher registers a
 * StartActivityForResult contract with the activity's result registry, launch starts an Intent
 * through it, and awaitResult suspends until the next result arrives on a shared flow. The
 * activity is held through WeakDelegate, and a feature flag chooses between registering directly
 * and registering in a coroutine on the given dispatcher. Until registration has set launcher,
 * launch does nothing.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mlwebkit.pagenativeactions.security.FeatureCheckerWrapper
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ActivityResultProviderImpl(
    activity: FragmentActivity?,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ActivityResultProvider {

    private val featureCheckerWrapper by lazy { FeatureCheckerWrapper() }
    /**
     * Stays null when the activity is already gone or the async registration has not run yet.
     */
    internal var launcher: ActivityResultLauncher<Intent>? = null
    val activity: FragmentActivity? by WeakDelegate(activity)

    /**
     * With no replay or buffer, a result emitted while nobody is collecting is dropped, so
     * awaitResult must already be suspended when the result arrives.
     */
    val mutableResults = MutableSharedFlow<ActivityResult>()
    /**
     * Exposes the same mutable instance, not a read-only view.
     */
    val results = mutableResults

    override fun launch(intent: Intent) {
        launcher?.launch(intent)
    }

    /**
     * first() collects only until one result arrives, then stops and returns it.
     */
    override suspend fun awaitResult(): Any? = results.first()

    fun registerLauncher() {
        // In the async branch launcher is still null until the coroutine runs, so a second call in
        // that window registers again.
        if (launcher != null) return

        val isAsyncRegisterActivityResultEnabled = featureCheckerWrapper.run {
            // The flag defaults to false, which selects the synchronous registration below.
            FeatureFlagChecker.isFeatureEnabled("is_async_register_activity_result_enabled", false)
        }

        if (isAsyncRegisterActivityResultEnabled) {
            activity?.lifecycleScope?.let { lifecycleScope ->
                val intentPassthroughContract = ActivityResultContracts.StartActivityForResult()
                // emit suspends, so each result is forwarded from a coroutine in the activity's
                // lifecycleScope.
                val activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
                    lifecycleScope.launch {
                        mutableResults.emit(result)
                    }
                }

                // The launcher is only set once the registration coroutine has run
                lifecycleScope.launch(dispatcher) {
                    // Appending the current time in milliseconds gives each registration its own
                    // registry key.
                    launcher = activity?.activityResultRegistry?.register(
                        "activity_rq#" + System.currentTimeMillis(),
                        intentPassthroughContract,
                        activityResultCallback
                    )
                }
            }
        } else {
            // Here results go to an ActivityResultRelay built with this provider instead of the
            // inline callback.
            launcher = activity?.activityResultRegistry?.let {
                it.register(
                    "activity_rq#" + System.currentTimeMillis(),
                    ActivityResultContracts.StartActivityForResult(),
                    ActivityResultRelay(this)
                )
            }
        }
    }
}
