package com.quanerex.android.nfcpayments.core.session.logout

import android.annotation.SuppressLint
import android.content.Context
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.session.SessionStrategy
import com.quanerex.android.nfcpayments.core.session.action.SessionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The [NfcLogoutStrategy] object centralizes the logic for executing
 * actions when a user logs out of the application.
 *
 * Responsibilities:
 * - Check HCE and NFC capability
 * - Create an execution scope
 * - Execute a list of predefined actions
 *
 * @property actions The list of actions to execute on logout.
 * @property scope The coroutine execution scope.
 */
@SuppressLint("NFCPAYMENTS_CoroutineDispatcherDetector")
class NfcLogoutStrategy(
    private val actions: List<SessionAction>,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    context: Context,
) : SessionStrategy(context) {
    /**
     * Executes the logout strategy. This function checks if HCE is supported and if
     * NFC payments are enabled before executing each logout action in a coroutine.
     */
    fun logout() {
        // logout returns at once. The actions run later on the given scope, which uses the IO
        // dispatcher by default.
        scope.launch {
            // Both checks are made on every logout. If either fails, no action runs.
            if (!NfcDeviceSupport.isHceSupported(context) || !NfcDeviceSupport.isNfcPaymentsEnabled(context)) return@launch
            // Actions run one after another in list order. An exception in one ends the coroutine
            // and skips the rest.
            actions.forEach { action ->
                action.execute()
            }
        }
    }

    companion object
}
