package com.quanerex.android.notifications.handlers

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.notifications.api.NewsApi
import com.quanerex.android.notifications.api.models.ReadMarkBody
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The [NotificationReadMarkHandler] class is responsible for marking notifications as read
 *
 * @property coroutineScope the CoroutineScope in which the blocks will be launched.
 * @property exceptionHandler the CoroutineExceptionHandler used to handle exceptions within the coroutines
 */
class NotificationReadMarkHandler @JvmOverloads constructor(
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Created once per instance, so launched calls are not tied to any caller's lifecycle.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(dispatcher)
    /**
     * Keyed by CoroutineExceptionHandler, so passing it to launch makes it the handler for
     * failures of the read-mark call.
     */
    private val exceptionHandler = CoroutineExceptionLogger(CoroutineExceptionHandler)

    /**
     * Updates the read mark of a notification
     *
     * @param notificationApi the [NewsApi] object used to make the API call
     * @param newsId the notification ID
     * @param context builds the read mark body, which carries this device's id
     */
    internal fun updateReadMark(notificationApi: NewsApi, newsId: String?, context: Context) {
        // A null or empty id makes no call.
        if (newsId.isNullOrEmpty()) {
            return
        }

        // Without an access token nothing is sent. The token is read on the caller's thread, and
        // the request runs on the dispatcher (IO by default).
        val authentication = AuthenticationFacade.getAccessToken()
        if (authentication != null) {
            val authenticationApiId: String = authentication
            // Returns before the request runs. Its failures go to exceptionHandler and never reach
            // the caller.
            coroutineScope.launch(exceptionHandler) {
                notificationApi.markNewsAsRead(newsId, authenticationApiId, ReadMarkBody(context))
            }
        }
    }

    private class CoroutineExceptionLogger(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.stackTraceToString()
            context.toString()
        }
    }

    companion object
}
