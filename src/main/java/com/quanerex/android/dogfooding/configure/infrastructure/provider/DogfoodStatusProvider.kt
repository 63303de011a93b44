/*
 * Answers whether the user is a dogfooder by reading a stored flag from local storage.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.provider

import com.quanerex.android.dogfooding.configure.domain.provider.ConfigValueProvider
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.DogfoodLocalStorage
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.LocalStorageSource

internal class DogfoodStatusProvider(
    private val storageDogfood: LocalStorageSource
) : ConfigValueProvider {

    /**
     * Returns true only when "is_dogfooder" holds Boolean true; a missing, null or non-Boolean
     * value yields false.
     */
    override fun isDogfooder(): Boolean =
        ((storageDogfood as DogfoodLocalStorage).get("is_dogfooder") as? Boolean == true)
}
