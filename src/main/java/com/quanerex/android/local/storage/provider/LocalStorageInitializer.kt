package com.quanerex.android.local.storage.provider

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamCatalogHolder
import com.quanerex.android.local.storage.catalog.TtlEventType
import com.quanerex.android.local.storage.factory.FileStorageFactory
import com.quanerex.android.local.storage.factory.KvsStorageFactory
import com.quanerex.android.localstorage.api.LocalStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A singleton object responsible for initializing the local storage system.
 * This object sets up hooks for login and logout events and integrates with the storage provider.
 */
object LocalStorageInitializer {

    private const val LOGIN_EVENT_TOPIC = "login_finish"
    private const val LOGIN_EVENT_TYPE_KEY = "event_type"
    private const val LOGIN_EVENT = "login_success"
    private const val LOGOUT_EVENT = "auth_logout"

    /**
     * Never cancelled, so it lives as long as the process. Its work runs on the Default
     * dispatcher.
     */
    internal val scope = CoroutineScope(Dispatchers.Default)
    private lateinit var onLoginHook: OnLoginHook
    private lateinit var onLogoutHook: OnLogoutHook

    /**
     * Hook interface for handling login events.
     */
    interface OnLoginHook : Subscriber

    /**
     * Hook interface for handling logout events.
     */
    interface OnLogoutHook : Subscriber

    /**
     * Initializes the local storage system with custom storage factories.
     *
     * @param catalogs List of team catalogs for data definitions
     * @param kvsStorageFactory Factory for key-value storage
     * @param fileStorageFactory Factory for file storage
     * @param isUserLogged Function to determine if a user is logged in
     */
    fun init(
        catalogs: List<CatalogItem>? = null,
        kvsStorageFactory: KvsStorageFactory,
        fileStorageFactory: FileStorageFactory,
        isUserLogged: () -> Boolean,
    ) {
        onLoginHook = object : OnLoginHook {
            override fun onEvent(bundle: Bundle) {
                // The cast throws if the bundle lacks event_type or holds a non-String value.
                val eventType = bundle[LOGIN_EVENT_TYPE_KEY] as String
                // Other event types on this topic are ignored, and so is a login_success that
                // arrives while isUserLogged() returns false.
                if (eventType == LOGIN_EVENT && isUserLogged()) {
                    // onLogin runs asynchronously, while the Login TTL event below runs
                    // synchronously on the calling thread. The TTL handling can therefore finish
                    // before onLogin does.
                    scope.launch {
                        LocalStorage.onLogin()
                    }
                    TeamCatalogHolder.applicationCatalog.handleTTLEvent(TtlEventType.Session.Login)
                }
            }
        }
        Dispatcher.subscribe(LOGIN_EVENT_TOPIC, onLoginHook)
        onLogoutHook = object : OnLogoutHook {
            override fun onEvent(bundle: Bundle) {
                // The bundle is never inspected, so every event on the logout topic triggers this
                // hook.
                scope.launch {
                    LocalStorage.onLogout()
                }
                TeamCatalogHolder.applicationCatalog.handleTTLEvent(TtlEventType.Session.Logout)
            }
        }
        Dispatcher.subscribe(LOGOUT_EVENT, onLogoutHook)
        TeamCatalogHolder.createApplicationCatalog(catalogs)
        StorageProvider.initialize(
            StorageProvider.Configuration(
                definitionsProvider = TeamCatalogHolder.applicationCatalog,
                kvsStorageFactory = kvsStorageFactory,
                fileStorageFactory = fileStorageFactory,
            ),
        )
        // The start event is sent only after the catalog and the provider exist, and once for each
        // init call.
        TeamCatalogHolder.applicationCatalog.handleTTLEvent(TtlEventType.App.Start)
    }

    /**
     * Initializes the local storage system with custom storage factories and Android context.
     *
     * @param context Application context
     * @param catalogs List of team catalogs for data definitions
     * @param kvsStorageFactory Factory for key-value storage
     * @param fileStorageFactory Factory for file storage
     * @param isUserLogged Function to determine if a user is logged in
     */
    fun init(
        context: Context,
        catalogs: List<CatalogItem>? = null,
        kvsStorageFactory: KvsStorageFactory,
        fileStorageFactory: FileStorageFactory,
        isUserLogged: () -> Boolean,
    ) {
        // Runs before the hooks are subscribed, because the hooks call LocalStorage.
        LocalStorage.initialize(context)
        init(
            catalogs = catalogs,
            kvsStorageFactory = kvsStorageFactory,
            fileStorageFactory = fileStorageFactory,
            isUserLogged = isUserLogged,
        )
    }
}
