/*
 * Builds callbacks that run their work in the injected coroutine scope: one reruns the sampling
 * setup after login, and the other deletes the stored dogfooder flag and the ttl_timestamp entry,
 * then turns sampling off through the shared state holder. Creating a callback does nothing until
 * the caller invokes it.
 */
package com.quanerex.android.dogfooding.configure.configurer.configuration

import com.quanerex.android.app_monitoring.setup.features.sampling.SamplingSetupFeature
import com.quanerex.android.dogfooding.configure.domain.SamplingStateHolder
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.LocalStorage2
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.LocalStorageStore
import com.quanerex.android.local.storage.catalog.PropertyId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SamplingConfiguration(
    private val localStorage: LocalStorage2,
    private val samplingStateHolder: SamplingStateHolder,
    private val scope: CoroutineScope
) {

    suspend fun configureSampling() {
        startSamplingProvider()
    }

    private suspend fun startSamplingProvider() {
    }

    /**
     * Each call of the returned lambda launches its own coroutine, so repeated calls can run the
     * setup concurrently.
     */
    fun configureSamplingAfterLogin(): () -> Unit {
        val subscriber: () -> Unit = {
            scope.launch {
                configureSampling()
            }
        }
        return subscriber
    }

    fun removeLocalAttributes(): () -> Unit {
        val subscriber: () -> Unit = {
            scope.launch {
                // The cast requires the injected storage to be a LocalStorageStore, because kvs is
                // reached only through that type.
                val localStorageStore = (localStorage as LocalStorageStore)
                localStorageStore.run {
                    // Both deletions are only started here; whether they finish before sampling is
                    // disabled depends on deleteAsync.
                    kvs.deleteAsync(PropertyId<Boolean>("is_dogfooder"))
                    kvs.deleteAsync(PropertyId<Long>("ttl_timestamp"))
                }
                // The stored dogfooder flag is gone, so sampling is switched off as well
                samplingStateHolder.sampling?.let { (it as SamplingSetupFeature).setEnabled(false) }
            }
        }
        return subscriber
    }
}
