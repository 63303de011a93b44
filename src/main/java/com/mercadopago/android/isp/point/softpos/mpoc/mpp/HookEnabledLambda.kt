/*
 * Supplies SdkCredentials by suspending on manager.configProvider.fetchCredentials() each
 * invocation.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

class HookEnabledLambda(private val manager: MppMpocManager) {

    suspend operator fun invoke(): SdkCredentials = manager.configProvider.fetchCredentials()
}
