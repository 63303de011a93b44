package com.quanerex.android.flox.leaks

import com.quanerex.android.flox.engine.SharedCache
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider

/**
 * Releases what a flox instance keeps for its screens once its first screen goes away (with the
 * leak prevention flag on): the shared state the provider keeps under the id and the entry of the
 * process-wide cache. Unlike the plain release on back, a provider that keeps no shared state is
 * left alone instead of failing a cast.
 */
object FloxLeakPrevention {

    @JvmStatic
    fun cleanup(floxId: String?, floxInstanceProvider: FloxInstanceProvider) {
        floxId ?: return
        (floxInstanceProvider as? DefaultFloxInstanceProvider)?.removeFlox(floxId)
        SharedCache.getInstance().cache.remove(floxId)
    }
}
