/*
 * Passes each activity result to the provider's pending asyncRegisterCallback. It launches on the
 * provider's dispatcher in the lifecycle scope, then clears the callback so only the first result
 * after registering completes it.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch

/**
 * Relays an activity result to the [ActivityResultProviderImpl] on the provider's dispatcher.
 */
internal class ActivityResultDispatcher(
    private val scope: LifecycleCoroutineScope,
    private val provider: ActivityResultProviderImpl
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        scope.launch(provider.dispatcher) {
            provider.asyncRegisterCallback?.complete(result)
            // A result that arrives with no pending callback is dropped.
            provider.asyncRegisterCallback = null
        }
    }
}
