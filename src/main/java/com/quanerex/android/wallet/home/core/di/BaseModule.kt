/*
 * Abstract factory base for the home screen's dependencies. Subclasses supply a user prefix and
 * build the API, loading, local loading and client mode objects. While it is being constructed, it
 * starts observing a permissions LiveData and mirrors each emitted value into hasPermissions. The
 * companion's store key is built from the user ID.
 */
package com.quanerex.android.wallet.home.core.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.wallet.home.api.HomeApi
import com.quanerex.android.wallet.home.clientmode.ClientModeController
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.local.LocalLoading
import com.quanerex.android.wallet.home.loading.local.storage.LocalStorage
import com.quanerex.android.wallet.home.permissions.PermissionsViewModel
import com.quanerex.android.wallet.home.permissions.PermissionsViewModelFactory

/**
 * Base module that creates the home's clients and keeps track of the permissions state.
 */
internal abstract class BaseModule(context: Context) {

    /**
     * The application context is kept instead of the given context, so the module holds no
     * reference to an Activity.
     */
    private val appContext = context.applicationContext

    /**
     * Stays false until the permissions LiveData first emits, then follows every later emission.
     */
    var hasPermissions: Boolean = false

    init {
        val permissionsViewModel = PermissionsViewModel()
        permissionsViewModel.factory = PermissionsViewModelFactory(appContext)

        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // the LiveData exists.
        permissionsViewModel.hasPermissionsLiveData.observeForever {
            hasPermissions = it
        }
    }

    abstract val userPrefix: String

    /**
     * For example, a userPrefix of "u1" and "store" gives "u1store".
     */
    fun withPrefix(string: String) = "$userPrefix$string"

    abstract fun createHomeApi(sharedPreferences: SharedPreferences, gson: Gson): HomeApi

    abstract fun createLoading(context: Context, gson: Gson): LoadingState

    abstract fun createLocalLoading(localStorage: LocalStorage): LocalLoading

    abstract fun createClientModeController(): ClientModeController

    companion object {
        /**
         * Evaluated once, when the companion is first initialised, so it keeps the user ID read at
         * that moment for the rest of the process.
         */
        val sectionsStoreKey = "sectionsStore${AuthenticationFacade.getUserId()}"
    }
}
