/*
 * Keeps the latest enrollment status for one user in a state flow that starts at NotStarted and is
 * fed by a coroutine collecting the enrollment manager's status stream. One process-wide instance
 * is created lazily in the companion with an IO-backed single-job scope and a default enrollment
 * manager. Callers call start with a context and user id, then read or collect statusFlow to see
 * each status as it arrives.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit.dispatchers.enrolmmentStatus

import android.content.Context
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.scope.ModuleCoroutineScope
import com.quanerex.android.nfcpayments.core.utils.scope.SingleJobCustomCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Implementation of [EnrollmentStatusHandler] that keeps the latest enrollment status
 * in a [MutableStateFlow].
 *
 * A single shared instance is obtained through [getInstance].
 */
class EnrollmentStatusWatcherImpl(
    private val coroutineLauncher: ModuleCoroutineScope,
    private val enrollmentManager: EnrollmentManager,
    private val dispatcher: CoreUtils = CoreUtilsImpl()
) : EnrollmentStatusHandler {

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var instance: EnrollmentStatusWatcherImpl? = null

        fun getInstance(context: Context): EnrollmentStatusWatcherImpl {
            // Double-checked locking: the unlocked read returns an existing instance cheaply, and
            // the second check inside the lock stops two racing threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: EnrollmentStatusWatcherImpl(
                    coroutineLauncher = SingleJobCustomCoroutineScope(CoroutineScope(Dispatchers.IO)),
                    enrollmentManager = EnrollmentManager()
                ).also { instance = it }
            }
        }
    }

    /**
     * Being a StateFlow, it always holds a value, replays only the latest to new collectors and
     * skips a value equal to the current one.
     */
    val statusFlow: MutableStateFlow<EnrollmentStatus> =
        MutableStateFlow(EnrollmentStatus.NotStarted)

    /**
     * When observeEnrollmentStatus returns null, a one-element flow of Failed is used instead, so
     * statusFlow settles on Failed. flowOn moves only the upstream manager flow onto the main
     * dispatcher, while emit runs in the launcher's context.
     */
    override fun start(context: Context, userId: String) {
        // Starts observing the enrollment status and stores every value in the state flow
        coroutineLauncher.launch {
            (enrollmentManager.observeEnrollmentStatus(context, userId) ?: flowOf(
                EnrollmentStatus.Failed
            ))
                .flowOn(dispatcher.getMainDispatcher())
                .collect { status ->
                    statusFlow.emit(status)
                }
        }
    }
}
