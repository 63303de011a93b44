/*
 * Declares the property key that the view model uses to store the onboarding show count.
 */
package com.quanerex.android.instore.ownboardingscanner.repository.localstorage

class LocalStorageImpl : OwnboardingScannerLocalStorage {

    companion object {
        const val OWNBOARDING_QUANTITY_SHOWED_PROPERTY_ID = "OWNBOARDING_QUANTITY_SHOWED_PROPERTY_ID"
    }

}
