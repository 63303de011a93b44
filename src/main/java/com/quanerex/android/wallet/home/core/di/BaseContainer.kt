package com.quanerex.android.wallet.home.core.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.wallet.home.api.ApiStorageBase
import com.quanerex.android.wallet.home.clientmode.ClientMode
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.loading.local.storage.HomeLocalStorageRepository
import com.quanerex.android.wallet.home.permissions.PermissionProvider
import com.quanerex.android.wallet.home.permissions.PermissionViewModel

/**
 * Base class for dependency containers providing common configuration and services.
 *
 * Holds application context, user-specific preferences, and provides abstract methods
 * for Home-specific dependencies such as storage, loading state, local storage,
 * and client mode.
 *
 * @property appContext Application context extracted from the provided [context].
 * @param context Context used to initialize services and access preferences.
 */
abstract class BaseContainer(context: Context) {

    /**
     * Only the application context is kept, so an activity passed in is not retained by this
     * container.
     */
    val appContext: Context = context.applicationContext

    /**
     * Evaluated once, when this companion is first initialized, using the user id at that moment.
     * For example, user id 42 gives "sectionsStore42".
     */
    companion object {
        /** Key used to access the user's sections in SharedPreferences. */
        val sectionsStoreKey = "sectionsStore${AuthenticationFacade.getUserId()}"
    }

    /** Namespace prefix for preference keys. */
    abstract fun getPreferenceNamespace(): String

    /** Creates the local Home data source backed by the given storage repository. */
    abstract fun createLocalHomeRepository(localStorage: HomeLocalStorageRepository): LocalHomeDataSource

    /**
     * For example, namespace "home_" and key "PREFS_HOME" give "home_PREFS_HOME".
     */
    fun buildPrefKey(key: String) = getPreferenceNamespace() + key

    /** Creates the [ApiStorageBase] backed by the given preferences. */
    abstract fun createHomeApi(preferences: SharedPreferences, gson: Gson): ApiStorageBase

    /** Creates the Home [LoadingState]. */
    abstract fun createLoadingService(context: Context, gson: Gson): LoadingState

    /** Creates the client mode provider. */
    abstract fun createClientMode(): ClientMode

    /**
     * Stays false until the permission LiveData below first emits. Readers get the value at the
     * moment they read it.
     */
    var hasLocationPermission = false

    init {
        PermissionViewModel().run {
            getHasLocation(PermissionProvider(appContext))
            // observeForever needs no lifecycle owner, so updates arrive even while no screen is
            // active.
            hasLocation.observeForever { isGranted ->
                hasLocationPermission = isGranted
            }
        }
    }
}
