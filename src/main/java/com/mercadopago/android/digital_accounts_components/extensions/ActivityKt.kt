/*
 * Runs the callback on the activity's lifecycle scope after the given delay in milliseconds;
 * destroying the activity cancels it first.
 */
package com.mercadopago.android.digital_accounts_components.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun AppCompatActivity.runWithDelay(
    delay: Long,
    callback: () -> Unit
) {
    lifecycleScope.launch {
        kotlinx.coroutines.delay(delay)
        callback()
    }
}
