/*
 * Fetches SdkCredentials from the manager's config provider, which must be an MppConfigProvider or
 * the cast throws.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

class ActivateSessionCredentials(private val manager: MppMpocManager) {
    suspend operator fun invoke(): SdkCredentials =
        (manager.configProvider as MppConfigProvider).fetchCredentials()
}
