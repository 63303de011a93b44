/*
 * Fetches SdkCredentials from the manager's config provider, which the cast requires to be an
 * MppConfigProvider.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

class CreateTerminalCredentials(private val manager: MppMpocManager) {
    suspend operator fun invoke(): SdkCredentials =
        (manager.configProvider as MppConfigProvider).fetchCredentials()
}
