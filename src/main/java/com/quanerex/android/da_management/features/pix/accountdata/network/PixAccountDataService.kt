/*
 * Wraps the account-data API call: getPixAccountData forwards amount, reason and flowId unchanged
 * to fetchPixAccountData and passes the Retrofit response, with the MLB_ACCOUNT_DATA_ERROR code,
 * to Q.a, returning its result.
 */
package com.quanerex.android.da_management.features.pix.accountdata.network

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.pix.accountdata.services.PixAccountDataApi

internal class PixAccountDataService(private val apiDataService: PixAccountDataApi) {

    suspend fun getPixAccountData(amount: Double?, reason: String?, flowId: String) =
        Q.a(
            apiDataService.fetchPixAccountData(
                amount,
                reason,
                flowId
            ),
            DaManagementErrorCodes.MLB_ACCOUNT_DATA_ERROR
        )
}
