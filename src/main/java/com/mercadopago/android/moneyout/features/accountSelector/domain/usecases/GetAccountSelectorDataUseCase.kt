/*
 * Reads profile, flow, journey and template ids from an optional Uri and fetches account selector
 * data from the repository, wrapped in Result2.
 */
package com.mercadopago.android.moneyout.features.accountSelector.domain.usecases

import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorRepository

class GetAccountSelectorDataUseCase (
    private val repository: AccountSelectorRepository,
) {
    suspend operator fun invoke(uri: Uri?): Result2 {
        // No Uri or no profile_id yields Success2(null) without calling the repository.
        if(uri == null) return Result2.Success2(null)
        val profileId = uri.getQueryParameter("profile_id") ?: return Result2.Success2(null)
        // flow_id and journey-id default to empty strings, while template_id stays nullable.
        val flowId = uri.getQueryParameter("flow_id") ?: ""
        val journeyId = uri.getQueryParameter("journey-id") ?: ""
        val templateId = uri.getQueryParameter("template_id")
        return try {
            Result2.Success2(repository.getAccountSelectorData(profileId,flowId,journeyId,templateId))
        } catch (e: Throwable) {
            Result2.Failure(e as Exception)
        }
    }
}
