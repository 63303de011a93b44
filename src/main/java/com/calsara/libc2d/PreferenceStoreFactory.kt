/*
 * Supplies the initializer for PreferenceStore.instanceHolder, building a fresh store with null
 * preferences.
 */
package com.calsara.libc2d

object PreferenceStoreFactory : () -> PreferenceStore {
    override fun invoke(): PreferenceStore {
        return PreferenceStore()
    }
}
