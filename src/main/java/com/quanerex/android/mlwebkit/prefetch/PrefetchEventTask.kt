/*
 * When invoked, publishes the url, delay seconds and forceReload flag as a bundle on the
 * webkit:prefetch DataDispatcher event.
 */
package com.quanerex.android.mlwebkit.prefetch

import androidx.core.os.bundleOf
import com.quanerex.android.data_dispatcher.core.DataDispatcher

internal class PrefetchEventTask(val url: String, val seconds: Long, val forceReload: Boolean) : () -> Unit {
    override fun invoke() {
        val bundle = bundleOf("url" to url, "seconds" to seconds, "forceReload" to forceReload)
        DataDispatcher.publish("webkit:prefetch", bundle)
    }
}
