/*
 * Starts a background coroutine that creates one shared MpWebkitExtensions on first use and then
 * calls initialize on it, so configure returns before that work runs.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.webkitextensions.core.WebkitExtensions
import com.quanerex.android.webkitextensions.mp.MpWebkitExtensions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebkitPageConfigurer : Configurable {

    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override fun configure(context: Context) {
        CoroutineScope(dispatcher).launch {
            // Creates the shared instance on first use.
            val webkitManager: WebkitExtensions
            // Locking the companion makes concurrent configure calls see each other's null check,
            // so only the first creates the instance and later ones reuse it.
            synchronized(MpWebkitExtensions.Companion) {
                if (MpWebkitExtensions.instance == null) {
                    MpWebkitExtensions.instance = MpWebkitExtensions(context)
                }
                webkitManager = MpWebkitExtensions.instance
                    ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
            }
            // This call runs outside the lock, so every configure call runs initialize again on
            // the same instance.
            webkitManager.initialize()
        }
    }
}
