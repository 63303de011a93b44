/*
 * Fetches a user's MEP account data from MepService and turns it into a ProfileResponse through
 * ProfileMapper. The injected DashboardItem must be a CrowdingRepositoryImpl, otherwise the cast
 * throws ClassCastException. The result is null whenever the service response carries no model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.MepAccountRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.mapper.ProfileMapper
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.MepService

class MepAccountRepositoryImp(
    private val mepService: MepService,
    private val crowdingRepository: DashboardItem
) : MepAccountRepository {

    override suspend fun getAccountDataMep(userId: String): ProfileResponse? {
        return with(mepService.getAccountDataMep(userId)) {
            val useDeepLink = useDeepLink
            val deleteProfileActionResponseTime = deleteProfileActionResponseTime
            // Texts are saved before the model check, so crowding copy is stored even when the
            // call returns null.
            val texts = texts
            (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(texts)
            model?.let { profileResponse ->
                ProfileMapper.mapProfile(profileResponse, useDeepLink, deleteProfileActionResponseTime)
            }
        }
    }

}
