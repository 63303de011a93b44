/*
 * Reports whether the mobile gateway SDK is configured by reading its configuration state under a
 * timeout. A read that times out yields null, which counts as neither configured nor unconfigured.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.checker

import com.welrotec.mfs.mwsdk.mobilegateway.MGSDKConfigurationState
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.quanerex.android.commons.logging.Log
import kotlinx.coroutines.withTimeoutOrNull

class MgStateCheckerImpl(
    private val mgClient: MobileGatewayManager = MobileGatewayManager.INSTANCE,
    private val timeoutMillis: Long
): MgChecker {

    /**
     * Reads the state up to twice. If the first read is CONFIGURED, the second is skipped by the
     * short-circuit ||. Otherwise a fresh read must equal MG_CARD_DIGITIZATION_CONFIGURED. A
     * timed-out read matches neither value, so it gives false.
     */
    override suspend fun isConfigured(): Boolean {
        return (withTimeoutOrNull(timeoutMillis) {
            mgClient.configurationState
                .also {
                    Log.debug("MgStateCheckerImpl", it.toString())
                }
        } == MGSDKConfigurationState.CONFIGURED) || (withTimeoutOrNull(timeoutMillis) {
            mgClient.configurationState
                .also {
                    Log.debug("MgStateCheckerImpl", it.toString())
                }
        } == MGSDKConfigurationState.MG_CARD_DIGITIZATION_CONFIGURED)
    }

    /**
     * A timed-out read gives null and so returns false here as well. This means isConfigured and
     * isNotConfigured can both return false, for example when every read times out.
     */
    override suspend fun isNotConfigured(): Boolean {
        return withTimeoutOrNull(timeoutMillis) {
            mgClient.configurationState
                .also {
                    Log.debug("MgStateCheckerImpl", it.toString())
                }
        } == MGSDKConfigurationState.NOT_CONFIGURED
    }
}
