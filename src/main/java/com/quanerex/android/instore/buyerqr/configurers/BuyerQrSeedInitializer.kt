/*
 * Registers a seed callback with the security component, so that the callback's setup step can
 * later request a seed.
 */
package com.quanerex.android.instore.buyerqr.configurers

import android.content.Context
import com.quanerex.android.instore.buyerqr.security.storage.SecurityComponent
import kotlinx.coroutines.CoroutineScope

class BuyerQrSeedInitializer(
    private val securityComponent: SecurityComponent,
    private val context: Context
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val callback = SeedSecurityCallback(context, securityComponent)
        // The callback holds this same component, so both work on one security state.
        securityComponent.registerCallback(callback)
    }

}
