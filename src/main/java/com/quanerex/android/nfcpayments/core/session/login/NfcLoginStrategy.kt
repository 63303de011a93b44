/*
 * Runs login-time work on a background coroutine, so login returns at once. The work first loads
 * cards, then waits for feature flags. Only on devices that support HCE and have NFC payments
 * enabled does it run each session action with the user id, in list order.
 */
package com.quanerex.android.nfcpayments.core.session.login

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.LoadCardUseCase
import com.quanerex.android.nfcpayments.core.session.SessionStrategy
import com.quanerex.android.nfcpayments.core.session.action.ParameterizedSessionAction
import com.quanerex.android.nfcpayments.core.session.login.featureflag.FeatureFlagsLoadedNotifier
import com.quanerex.android.nfcpayments.core.session.login.featureflag.NfcLoginFeatureFlagsSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NfcLoginStrategy(
    val actions: List<ParameterizedSessionAction>,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    val featureFlagsNotifier: FeatureFlagsLoadedNotifier = FeatureFlagsLoadedNotifier(
        NfcLoginFeatureFlagsSubscriber()
    ),
    context: Context,
    val loadCardUseCase: LoadCardUseCase = UseCaseModule.loadCardUseCase.get() as LoadCardUseCase
) : SessionStrategy(context) {

    fun login(userId: String) {
        scope.launch {
            Log.debug(TRACK_ID)
            loadCardUseCase.invoke() // Invoke LoadCard before all actions.

            // The support checks run inside the callback passed to await, so they reflect device
            // state when the notifier calls back, not when login was called.
            featureFlagsNotifier.await {
                if (NfcDeviceSupport.isHceSupported(context) && NfcDeviceSupport.isNfcPaymentsEnabled(context)) {
                    // If an action throws, the actions after it in the list are skipped.
                    actions.forEach { action ->
                        action.run(userId)
                    }
                }
            }
        }
    }

    companion object {
        private const val TRACK_ID = "NfcLoginTracks"
    }
}
