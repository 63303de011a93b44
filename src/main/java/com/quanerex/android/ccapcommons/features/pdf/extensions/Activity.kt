/*
 * Runs callback in the activity's lifecycleScope after waiting delay milliseconds, so the call is
 * dropped if that scope is cancelled first.
 */
package com.quanerex.android.ccapcommons.features.pdf.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun AppCompatActivity.runWithDelay(delay: Long, callback: () -> Unit) {
    lifecycleScope.launch {
        delay(delay)
        callback()
    }
}
