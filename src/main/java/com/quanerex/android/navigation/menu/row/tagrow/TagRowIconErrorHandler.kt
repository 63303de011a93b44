/*
 * Acts as an error callback for a row's icon load, and cancels that load's job from a coroutine on
 * the main thread.
 */
package com.quanerex.android.navigation.menu.row.tagrow

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal class TagRowIconErrorHandler(
    private val rowBuilder: TagRowBuilder,
    private val rowView: View,
    private val loadJob: Job
) : (Throwable?) -> Unit {

    /**
     * The error is never inspected, so a null error and any real failure lead to the same
     * cancellation.
     */
    override fun invoke(error: Throwable?) {
        // Activities use their lifecycle scope, any other context gets a main-thread scope
        val coroutineScope = with(rowBuilder.utils) {
            rowView.run {
                (context as? AppCompatActivity)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main + SupervisorJob())
            }
        }

        // The cancel runs inside the launched coroutine on a main dispatcher, not directly in
        // invoke.
        coroutineScope.launch {
            loadJob.cancel()
        }
    }
}
