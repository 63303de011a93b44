package com.quanerex.android.mp.toolkit.compose

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

/**
 * App-wide singleton state: it starts visible, and nothing shown here ever sets it back to true.
 */
object SkeletonVisibility {
    val isSkeletonVisible = mutableStateOf(true)

    suspend fun removeSkeleton() {
        // The delay is in milliseconds, so the skeleton stays for 2 seconds after the caller
        // starts this.
        delay(2000) // Wait for 2 seconds
        isSkeletonVisible.value = false // After 2 seconds set skeleton to false
    }
}
