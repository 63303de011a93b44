/*
 * Fetches the notification-center badge count for a logged-in user and saves it through the badge
 * storage. The class is its own coroutine scope over one job on the IO dispatcher; each fetch
 * launches into it, and failures are swallowed.
 */
package com.mercadopago.notification.drawer

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.restclient.RestClient
import com.mercadopago.notification.api.NotificationCenterApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job

class NotificationMenuManager : CoroutineScope {

    /**
     * Parent job of every coroutine this scope launches; cancelling it stops them all.
     */
    @JvmField
    val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    fun fetchNotificationUserInfo(context: Context) {
        // Logged-out users trigger no request.
        if (AuthenticationFacade.isUserLogged()) {
            // Once the fetch finishes, successfully or not, the whole scope's job is cancelled.
            launch {
                withContext(Dispatchers.IO) {
                    try {
                        // A new service is built on every call.
                        val service = RestClient.createBuilder("https://api.wallet.example/mobile/")
                            .createService(NotificationCenterApi::class.java)
                        val responseFetch = service.getNotificationCenter()
                        NotificationBadgeBuilder.BadgeStorage.setBadgeCount(responseFetch.badge.count, context)
                    } catch (e: Exception) {
                        // Failures leave the badge unchanged
                    }
                }
            }.invokeOnCompletion { cancel() }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
