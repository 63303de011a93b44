/*
 * Keeps one process-wide coroutine scope, on Dispatchers.IO and wrapped in
 * SingleJobCustomCoroutineScope, in which NFCStatusNativeAction launches watcher observation.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.scope.SingleJobCustomCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class NfcStatusScopeHolder private constructor(
    dispatcherProvider: CoreUtils
) {

    val scope =
        SingleJobCustomCoroutineScope(CoroutineScope(context = Dispatchers.IO))

    companion object {
        private var instance: NfcStatusScopeHolder? = null

        fun getInstance(dispatcherProvider: CoreUtils = CoreUtilsImpl()): NfcStatusScopeHolder {
            // The instance is created inside synchronized on the first call and reused afterwards,
            // so any dispatcherProvider passed to later calls is ignored.
            return instance ?: synchronized(this) {
                return instance ?: NfcStatusScopeHolder(dispatcherProvider)
                    .also { instance = it }
            }
        }
    }
}
