/*
 * Enables dogfooding sampling when the provider reports a dogfooder whose sampler is off, treating
 * the manager as a DogfoodingSampler.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import com.quanerex.android.dogfooding.configure.domain.ConfigureDomainContract
import com.quanerex.android.dogfooding.configure.domain.DogfoodingSampler
import com.quanerex.android.dogfooding.configure.domain.provider.ConfigValueProvider

internal class SyncDogfoodingStateUseCase(
    private val dogfoodingManager: ConfigureDomainContract,
    private val dogfoodingProvider: ConfigValueProvider,
) {

    /**
     * Returns true only if sampling was already on; the call that enables it returns false.
     */
    fun enableDogfoodingIfAllowed(): Boolean {
        // A null sampler counts as disabled; the cast throws if the manager isn't a
        // DogfoodingSampler.
        val samplerEnabled = (dogfoodingManager as DogfoodingSampler).sampler?.enabled == true
        val dogfoodingEnabled = dogfoodingProvider.isDogfooder()
        return if (dogfoodingEnabled) {
            if (!samplerEnabled) {
                (dogfoodingManager as DogfoodingSampler).updateSampling(true)
                false
            } else {
                true
            }
        } else {
            false
        }
    }
}
