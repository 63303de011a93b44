/*
 * Selects which backing store StoreRepositoryFactory.getStore creates.
 */
package com.quanerex.android.authentication.localstorage.repository

enum class TypeStore {
    SHARED_PREFERENCES, LOCAL_STORAGE, LOCAL_STORAGE_SECURE
}
