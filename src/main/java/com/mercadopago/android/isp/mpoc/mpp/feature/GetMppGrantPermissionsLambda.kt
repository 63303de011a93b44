/*
 * Runs the provider's grant-permissions use case and passes its result through y6.i, returning a
 * GrantPermissions or null.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.feature.model.GrantPermissions
import com.google.android.gms.internal.mlkit_vision_common.y6

class GetMppGrantPermissionsLambda(private val provider: NordaRexProviderImpl) {

    suspend operator fun invoke(): GrantPermissions? = y6.i(provider.grantPermissionsUseCase())
}
