/*
 * Holds one shared list of notification handlers and forwards each lifecycle call to every
 * handler, launching one coroutine per handler on the default dispatcher. The calls return at once
 * without waiting, so handler work may still be running afterwards and its order across handlers
 * is not fixed.
 */
package com.quanerex.android.notifications.commons.providers

import android.app.Application
import android.content.Context
import com.quanerex.android.notifications.commons.handlers.NotificationHandler2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*Providers*/
/*Central Object*/
object Providers {

    /*Providers*/
    val handlers = ArrayList<NotificationHandler2>()

    /*Scopes*/
    val scope = CoroutineScope(Dispatchers.Default)

    /*Functions*/
    /*Init Providers*/
    fun initProviders(application: Application) {
        // Only handlers already in the list at this point are initialized, so they must be added
        // before this call.
        handlers.forEach { p ->
            scope.launch { p.initialize(application) }
        }
    }

    fun registerDevice(context: Context, accessToken: String?) {
        handlers.forEach { p ->
            scope.launch { p.tearDown(context) }
        }
    }

    fun unregisterDevice(context: Context) {
        handlers.forEach { p ->
            scope.launch { p.setUp(context) }
        }
    }
}
