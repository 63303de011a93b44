/*
 * Returns SdkCredentials fetched through the manager's config provider, cast to MppConfigProvider.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

class CredentialsLambda(private val manager: MppMpocManager) {
    suspend operator fun invoke(): SdkCredentials =
        (manager.configProvider as MppConfigProvider).fetchCredentials()
}
