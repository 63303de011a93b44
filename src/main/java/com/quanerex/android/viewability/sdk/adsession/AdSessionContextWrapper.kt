/*
 * Runs every call to d.a behind one Mutex that all callers share, so coroutines that ask for a d
 * at the same time get through that call one at a time, and each still gets its own result.
 */
package com.quanerex.android.viewability.sdk.adsession

import com.iab.omid.library.mercadolibre.adsession.d
import com.iab.omid.library.mercadolibre.adsession.e
import com.iab.omid.library.mercadolibre.adsession.f
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdSessionContextWrapper {
    companion object {
        /**
         * The lock lives in the companion, so every caller shares it; a kotlinx Mutex is not
         * reentrant, so holding it and calling this function again would suspend forever.
         */
        private val mutex: Mutex = Mutex()

        suspend fun createNativeAdSessionAsync(
            partner: e,
            omidJs: String,
            verificationScriptResources: List<f>,
            contentUrl: String?,
            customReferenceData: String?,
        ): d {
            mutex.withLock {
                return d.a(
                    partner,
                    omidJs,
                    verificationScriptResources,
                    contentUrl,
                    customReferenceData,
                )
            }
        }
    }
}
