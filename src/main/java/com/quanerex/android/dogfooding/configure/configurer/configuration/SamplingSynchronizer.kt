/*
 * Keeps the sampler's enabled flag in line with whether the user is a dogfooder, changing it only
 * when the two disagree.
 */
package com.quanerex.android.dogfooding.configure.configurer.configuration

import com.quanerex.android.dogfooding.configure.domain.ConfigureDomainContract
import com.quanerex.android.dogfooding.configure.domain.DogfoodingSampler
import com.quanerex.android.dogfooding.configure.domain.provider.ConfigValueProvider
import com.quanerex.android.dogfooding.configure.domain.provider.SettingsProvider
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.LocalStorageSource

class SamplingSynchronizer(
    val dogfoodingProvider: ConfigValueProvider,
    val storageDogfood: LocalStorageSource,
    val samplingProvider: SettingsProvider,
    val samplingManager: ConfigureDomainContract
) {

    fun refresh() {
        // The cast throws a ClassCastException if the contract passed in is not a
        // DogfoodingSampler.
        val domain = samplingManager as DogfoodingSampler
        // This is null when no sampler exists, so neither branch below matches and nothing is
        // updated.
        val isActive = domain.sampler?.enabled

        // A dogfooder with sampling off gets it turned on, and a non-dogfooder with sampling on
        // gets it turned off.
        if (dogfoodingProvider.isDogfooder() && isActive == false) {
            domain.updateSampling(true)
        } else if (!dogfoodingProvider.isDogfooder() && isActive == true) {
            domain.updateSampling(false)
        }
    }
}
