/*
 * Re-registers the BouncyCastle security provider under "BC", asks the optional callback to load
 * its seed, then cancels the child coroutines of the adapter's job.
 */
package com.quanerex.android.instore.framework.ui.utils.qr.securiry

import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorageCallback
import java.security.Security
import kotlinx.coroutines.cancelChildren
import org.bouncycastle.jce.provider.BouncyCastleProvider

internal suspend fun ISQrSecurityComponentAdapter.addProviderAsync(callback: SecurityStorageCallback?) {
    // Replace any registered "BC" provider with a fresh BouncyCastle instance.
    Security.removeProvider("BC")
    val provider = BouncyCastleProvider()
    Security.addProvider(provider)

    // Seed loading runs only after the new provider is registered, and is skipped when no callback
    // is given.
    callback?.loadSeed()

    // Cancels only the child coroutines, so the job itself stays active for later launches.
    job.cancelChildren()
}
