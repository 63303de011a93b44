/*
 * Builds one object per integer key for the feedback, polling, processing, consistency-validator
 * and QR-scanner graphs, and returns it as Any?. Each invoke call constructs a new instance; any
 * collaborators are read from holder objects through .value and cast to the type the constructor
 * needs. Several keys chain through those holders: the TeamId made by key 19 is the type key 18
 * casts for its SimpleKVS, that SimpleKVS type feeds the local data source of key 17, and so on up
 * to key 15. Polling follows the same pattern from API to data source, repository, use cases and
 * response mapper.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackBadgeMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackButtonMapper2
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ItemCrossSellMapper
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingDependencies
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingServiceDependencies
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingAnalyticsDependencies
import com.quanerex.android.cash_rails.business_component.polling.data.remote.api.PollingApi
import com.quanerex.android.cash_rails.business_component.polling.data.remote.PollingRemoteDataSourceImpl
import com.quanerex.android.cash_rails.business_component.polling.data.mapper.PollingDataMapper
import com.quanerex.android.cash_rails.business_component.polling.data.PollingRepositoryImpl
import com.quanerex.android.cash_rails.business_component.polling.data.source.PollingDataSource
import com.quanerex.android.cash_rails.business_component.polling.domain.repository.PollingRepository
import com.quanerex.android.cash_rails.business_component.polling.domain.GetPollingStatusUseCase
import com.quanerex.android.cash_rails.business_component.polling.domain.GetStatusJobForGetPollingUseCase
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper
import com.quanerex.android.cash_rails.business_component.processing.data.preference.ProcessingPreferences
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.CongratsDomainMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.CongratsDataMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.ActionDomainMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.IconDomainMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.TextsMapper
import com.quanerex.android.cash_rails.business_component.processing.presentation.mapper.StatusProcessingMapper
import com.quanerex.android.cash_rails.business_component.processing.presentation.mapper.ViewMapper
import com.quanerex.android.cash_rails.business_component.processing.presentation.di.ProcessingDependencies
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorData
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorRepositoryHolder
import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.TrackMapperHolder
import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.QrScannerDataMapper
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.mapper.QrScannerPresentationMapper
import com.quanerex.android.cash_rails.cash.processing.ProcessingQrViewModelFactory
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.di.DataModule2
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A zero-argument function object, so a holder can store it and call it lazily; key is fixed at
 * construction and picks the branch every time it is invoked.
 */
class FeedbackProviderFactory(
    @JvmField val key: Int
) : () -> Any? {
    /**
     * Callers get Any? and must cast; each .value cast in here throws ClassCastException if a
     * holder yields an object of another type.
     */
    override fun invoke(): Any? {
        return when (key) {
            // The badge and button mappers come from FeedbackDependencies, so the cross-sell
            // mapper uses whatever instances those holders currently provide.
            0 -> ItemCrossSellMapper(
                FeedbackDependencies.feedbackBadgeMapper.value as FeedbackBadgeMapper,
                FeedbackDependencies.feedbackButtonMapper.value as FeedbackButtonMapper2
            )
            1 -> {
                // Locale.ROOT keeps the lowercasing independent of the device locale, so a site id
                // such as "MLI" becomes "mli" even where the default locale maps "I" to a dotless
                // i.
                val siteId = "${AuthenticationFacade.getSiteId()}".lowercase(Locale.ROOT)
                val buildType = "release"
                val baseUrl = "https://api.payments.example/cash-maps-wrapper/beta/[site_id]/detail/"
                // Release builds drop the beta segment from the path
                val url = if (buildType != "release") {
                    baseUrl.replace("[site_id]", siteId)
                } else {
                    // Removes "beta/" first, then fills the placeholder: with site id "MLA" the
                    // path becomes cash-maps-wrapper/mla/detail/.
                    baseUrl.replace("beta/", "").replace("[site_id]", siteId)
                }
                // The returned value is cast to PollingApi, so the key 1 result is only usable
                // where a PollingApi is expected.
                MoneyAmountUtils.create(
                    url,
                    PollingApi::class.java,
                    "create(...)"
                ) as PollingApi
            }
            2 -> PollingRemoteDataSourceImpl(
                PollingDependencies.pollingApi.value as PollingApi
            )
            3 -> PollingDataMapper(
                PollingDependencies.trackMapper.value as TrackMapper
            )
            4 -> TrackMapper()
            // Combines a PollingDataSource and a PollingDataMapper, the types keys 2 and 3 build,
            // into the repository.
            5 -> PollingRepositoryImpl(
                PollingDependencies.pollingDataSource.value as PollingDataSource,
                PollingDependencies.pollingDataMapper.value as PollingDataMapper
            )
            // The block's last expression is its value, so key 6 yields Dispatchers.Default as the
            // dispatcher object.
            6 -> {
                CoreExecution()
                Dispatchers.Default
            }
            // The use case gets the repository plus a CoroutineDispatcher from
            // PollingServiceDependencies; key 8 reads the same dispatcher holder.
            7 -> GetPollingStatusUseCase(
                PollingDependencies.pollingRepository.value as PollingRepository,
                PollingServiceDependencies.dispatcher.value as CoroutineDispatcher
            )
            // Wraps a GetPollingStatusUseCase, the type key 7 builds, with the same dispatcher
            // holder.
            8 -> GetStatusJobForGetPollingUseCase(
                PollingServiceDependencies.getPollingStatusUseCase.value as GetPollingStatusUseCase,
                PollingServiceDependencies.dispatcher.value as CoroutineDispatcher
            )
            9 -> PollingResponseMapper(
                PollingAnalyticsDependencies.trackAttrsMapper.value as TrackAttrsMapper
            )
            10 -> TrackAttrsMapper()
            // Android returns one SharedPreferences instance per file name within a process, so
            // repeated calls for key 11 share the same private "processing_preference" store that
            // key 20 wraps.
            11 -> ApplicationHolder.getApplication().getSharedPreferences(
                "processing_preference",
                Context.MODE_PRIVATE
            )
            12 -> CongratsDataMapper()
            13 -> ViewMapper()
            14 -> StatusProcessingMapper()
            15 -> ConsistencyValidatorRepositoryHolder(
                ProcessingDependencies.operation16.value as ConsistencyValidatorData
            )
            16 ->ConsistencyValidatorDataSourceImpl(
                ProcessingDependencies.operation17.value as ConsistencyValidatorLocalDataSource
            )
            // Takes its store from the ProcessingDependencies chain; key 28 builds the same type
            // from CommonsModule.simpleKVS instead, and both use CommonsModule.dispatcher.
            17 ->ConsistencyValidatorLocalDataSource(
                ProcessingDependencies.operation18.value as SimpleKVS,
                CommonsModule.dispatcher
            )
            // The store is scoped by the TeamId read from ProcessingDependencies.operation19.
            18 ->SimpleKVS(
                        ProcessingDependencies.operation19.value as TeamId,
                        false
                    )
            // A fixed identifier, so every SimpleKVS built through key 18 uses the same team
            // scope.
            19 -> TeamId(
                "cashRailsId"
            )
            20 -> ProcessingPreferences(
                ProcessingDependencies.operation11.value as SharedPreferences
            )
            21 ->TextsMapper()
            22 ->ActionDomainMapper()
            23 ->CongratsDomainMapper()
            24 ->IconDomainMapper()
            // Unlike key 4, which makes a fresh TrackMapper, this wraps the mapper returned by
            // DataModule2.getTrackMapper().
            25 ->TrackMapperHolder(
                DataModule2.getTrackMapper()
            )
             26 ->QrScannerDataMapper()
             27 -> QrScannerPresentationMapper()
              // Same type as key 17, but its SimpleKVS comes from CommonsModule rather than
              // ProcessingDependencies.
              28 ->ConsistencyValidatorLocalDataSource(
                CommonsModule.simpleKVS.value as SimpleKVS,
                CommonsModule.dispatcher
            )
            else -> ProcessingQrViewModelFactory()
        }
    }

}
