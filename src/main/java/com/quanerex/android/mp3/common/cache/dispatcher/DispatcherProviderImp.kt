/*
 * Backs each dispatcher with the matching kotlinx Dispatchers singleton, read through a getter on
 * every access rather than stored.
 */
package com.quanerex.android.mp3.common.cache.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProviderImp : BaseDispatcherProvider {
    override val default: CoroutineDispatcher get() = Dispatchers.Default

    override val main: CoroutineDispatcher get() = Dispatchers.Main

    override val io: CoroutineDispatcher get() = Dispatchers.IO
}
