/*
 * Caches an app-set id and scope. They are loaded from MelidataStorageManager at construction, and
 * loaded again in getId whenever the id is empty or the scope is null. getId never returns an
 * empty id; it returns null instead. An optional callback is notified when a fetch ends, and
 * exceptions thrown by that callback are swallowed.
 */
package com.quanerex.android.melidata.storage

import android.content.Context
import android.text.TextUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppSetManager {
    private val context: Context
    private var appSetId: String? = null
    var appSetScope: Int? = null
        private set

    /**
     * Invokes the registered callback if there is one. Any Exception it throws is caught and not
     * passed on.
     */
    fun notifyFetchFinished() {
        try {
            callback?.onFetchIdentifierFinished()
        } catch (t: Exception) {
            t.message
        }
    }

    /**
     * Clearing both values makes the next getId reload them from storage.
     */
    fun cleanAppSet() {
        appSetId = null
        appSetScope = null
    }

    constructor(context: Context) {
        this.context = context
        appSetId = MelidataStorageManager.getAppSetId(context)
        appSetScope = MelidataStorageManager.getAppSetScope(context)
    }

    /**
     * Skips storage. If appSetId is null or empty, the first getId still reads storage.
     */
    constructor(context: Context, appSetId: String?, scope: Int) {
        this.context = context
        this.appSetId = appSetId
        appSetScope = scope
    }

    /**
     * Example: with id "" and scope 1, both values are reloaded. If storage still gives an empty
     * id, the method returns null.
     */
    fun getId(): String? {
        if (TextUtils.isEmpty(appSetId) || appSetScope == null) {
            appSetId = MelidataStorageManager.getAppSetId(context)
            appSetScope = MelidataStorageManager.getAppSetScope(context)
        }
        return if (TextUtils.isEmpty(appSetId)) {
            null
        } else {
            appSetId
        }
    }

    fun refreshId() {
        try {
            val thread = Thread(
                Runnable {
                },
            )
            thread.name = "Melidata-AppSet-refresh"
            // Uncaught exceptions from the thread go to an AppSetExceptionHandler built with this
            // manager.
            thread.uncaughtExceptionHandler = AppSetExceptionHandler(this)
            thread.start()
        } catch (t: Exception) {
            t.message
            t.message
            // The callback is still notified when creating or starting the thread throws.
            notifyFetchFinished()
        }
    }

    private var callback: OnFetchIdentifierCallback? = null

    fun setOnFetchIdentifierCallback(callback: OnFetchIdentifierCallback?) {
        this.callback = callback
    }

    companion object {
        private val appSetExecutor: ExecutorService by lazy {
            Executors.newCachedThreadPool()
        }
    }
}
