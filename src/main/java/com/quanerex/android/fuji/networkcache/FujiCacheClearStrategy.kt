/*
 * Wipes the local response cache off the calling thread; the event's bundle is not read.
 */
package com.quanerex.android.fuji.networkcache

import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.data.dispatcher.Subscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Clears the locally cached responses when the subscribed event is dispatched.
class FujiCacheClearStrategy : Subscriber {

    override fun onEvent(bundle: Bundle) {
        // Process-wide scope lets the clear outlive any screen; Default keeps it off the main
        // thread.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            (CacheServices.getLazyInstance() as LocalStorage).clearAll()
        }
    }
}
