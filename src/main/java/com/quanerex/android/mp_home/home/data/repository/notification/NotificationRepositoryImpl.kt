/*
 * Exposes the notification badge count as a cold flow that runs the request on the IO dispatcher.
 * A missing badge or count yields 0. Any exception also yields 0, and only some HTTP failures are
 * reported to error tracking.
 */
package com.quanerex.android.mp_home.home.data.repository.notification

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp_home.home.data.remote.service.notification.NotificationService
import com.quanerex.android.mp_home.home.domain.repository.notification.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class NotificationRepositoryImpl(val api: NotificationService) : NotificationRepository {
    /**
     * Each collection runs a new request, because nothing is cached between collectors.
     */
    fun get() = flow {
        try {
            emit(api.getNotification().badge?.count ?: 0)
        } catch (e: Exception) {
            (e as? HttpException)?.let {
                // Only HTTP errors outside 4xx reach addCustomError; non-HTTP exceptions are not passed on.
                if (it.code() !in 400..499) {
                    AppMonitoring.errorTracking.addCustomError(e)
                }
            }
            // After a failure, collectors receive 0 instead of an exception, so they see the same
            // value type on every path.
            emit(0)
        }
    }.flowOn(Dispatchers.IO)
}
