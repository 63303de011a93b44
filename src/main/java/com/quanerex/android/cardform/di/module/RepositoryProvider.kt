/*
 * Builds one card form repository per call and picks it by the kind number. Each branch first asks
 * the module's rest client for an implementation of an API interface, then wraps it with values
 * taken from the module. RepositoryModule2 gives each of its five lazy properties a provider with
 * kind 0 to 4, so each branch runs at most once per module.
 */
package com.quanerex.android.cardform.di.module

import com.quanerex.android.cardform.data.mapper.SiteMapper
import com.quanerex.android.cardform.data.repository.CardDataRepository
import com.quanerex.android.cardform.data.repository.CardFormScannerRepository
import com.quanerex.android.cardform.data.repository.FormRepository
import com.quanerex.android.cardform.data.repository.InitInscriptionRepository
import com.quanerex.android.cardform.data.repository.MappingRepository
import com.quanerex.android.cardform.data.service.CardAssociationApi
import com.quanerex.android.cardform.data.service.CardDataApi
import com.quanerex.android.cardform.data.service.FinishInscriptionApi
import com.quanerex.android.cardform.data.service.InitInscriptionApi
import com.quanerex.android.cardform.data.service.ScanCardApi
import com.quanerex.android.cardform.data.model.body.Features

// kind selects the repository to build; any value above 3 builds the scanner repository
internal class RepositoryProvider(private val module: RepositoryModule2, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Kind 0 builds the module's cardRepository, and the card data repository gets the
                // site, flow, card info, excluded payment and customer values exactly as given,
                // nulls included.
                val cardDataApi = module.restClient.create(CardDataApi::class.java) as CardDataApi
                return CardDataRepository(
                        cardDataApi,
                        module.siteId,
                        module.flowId,
                        module.cardInfo,
                        module.excludedPayment,
                        module.customerId)
            }
            1 -> {
                val cardAssociationApi = module.restClient.create(CardAssociationApi::class.java) as CardAssociationApi
                return FormRepository(
                        cardAssociationApi,
                        sessionToken = module.sessionToken ?: "",
                        enableCache = module.enableCache,
                        locale = module.locale,
                        features = Features(
                                module.featureFlagOne,
                                module.featureFlagTwo,
                                module.featureFlagThree,
                                module.featureFlagFour),
                        deviceId = module.deviceId,
                        customerId = module.customerId)
            }
            2 -> {
                val initInscriptionApi = module.restClient.create(InitInscriptionApi::class.java) as InitInscriptionApi
                return InitInscriptionRepository(initInscriptionApi)
            }
            3 -> {
                // The mapper is built from the same siteId that the card data repository receives.
                val mapper = SiteMapper(module.siteId)
                val finishInscriptionApi = module.restClient.create(FinishInscriptionApi::class.java) as FinishInscriptionApi
                return MappingRepository(mapper, finishInscriptionApi)
            }
            else -> {
                // Kind 4, from the module's installmentRepository, reaches this branch, and so
                // would a negative kind.
                val fetchCardInstallmentsApi = module.restClient.create(ScanCardApi::class.java) as ScanCardApi
                return CardFormScannerRepository(fetchCardInstallmentsApi)
            }
        }
    }

}
