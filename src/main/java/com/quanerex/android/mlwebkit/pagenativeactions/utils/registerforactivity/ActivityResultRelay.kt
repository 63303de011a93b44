/*
 * Forwards each activity result into the provider's shared flow by emitting in the activity's
 * lifecycleScope. If the provider no longer has an activity, nothing is launched and the result is
 * dropped.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ActivityResultRelay(
    private val provider: ActivityResultProviderImpl
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        provider.activity?.lifecycleScope?.launch {
            provider.mutableResults.emit(result)
        }
    }
}
