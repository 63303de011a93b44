/*
 * Builds a new store on each call for the chosen TypeStore. Both local storage kinds use
 * LocalStorage and differ only in the catalog, secure or plain, while SHARED_PREFERENCES is backed
 * by the application.
 */
package com.quanerex.android.authentication.localstorage.repository

import android.app.Application
import com.quanerex.android.authentication.localstorage.catalog.SessionCatalog
import com.quanerex.android.authentication.localstorage.catalog.SessionSecureCatalog

class StoreRepositoryFactory(private val application: Application) {

    fun getStore(typeStore: TypeStore): IStoreRepository {
        return when (typeStore) {
            TypeStore.LOCAL_STORAGE_SECURE -> LocalStorage(SessionSecureCatalog())
            TypeStore.LOCAL_STORAGE -> LocalStorage(SessionCatalog())
            TypeStore.SHARED_PREFERENCES -> SharedPreferencesStorage(application)
        }
    }

}
