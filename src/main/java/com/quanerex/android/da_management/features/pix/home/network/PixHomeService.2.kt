/*
 * Fetches the Pix home for an id through PixHomeApi and passes that result, together with
 * PIX_HOME_ERROR, to Q.a.
 */
package com.quanerex.android.da_management.features.pix.home.network

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes

internal class PixHomeService(private val api: PixHomeApi) {
    suspend fun getPixHome(pixId: String) =
        Q.a(api.getPixHome(pixId), DaManagementErrorCodes.PIX_HOME_ERROR)
}
