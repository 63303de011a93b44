/*
 * Fetches the onboarding start-up configuration through the data source and turns the response DTO
 * into the domain OnboardingInitConfigurations, filling every absent field with a default. Success
 * results are rebuilt field by field, and error results are passed on with the same error value.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.repository

import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.OnboardingDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto.OnboardingInitConfigurationsResponse
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.remote.OnboardingInitConfigRemoteDataSourceImpl
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.mapper.OnboardingMapper
import com.mercadopago.android.isp.point.softpos.commons.domain.model.onboarding.Authorization
import com.mercadopago.android.isp.point.softpos.commons.domain.model.onboarding.FeatureConfig
import com.mercadopago.android.isp.point.softpos.commons.domain.model.onboarding.KnowYourCustomer
import com.mercadopago.android.isp.point.softpos.commons.domain.model.onboarding.OnboardingInitConfigurations
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.onboarding.OnboardingRepository
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

internal class OnboardingInitConfigurationsRepositoryImpl(
    private val dataSource: OnboardingDataSource,
    private val mapper: OnboardingMapper
) : OnboardingRepository {

    override suspend fun getInitConfigurations(flow: String?): ApiResult<OnboardingInitConfigurations> {
        // The cast requires the injected data source to be
        // OnboardingInitConfigRemoteDataSourceImpl, and any other OnboardingDataSource makes it
        // throw ClassCastException. The flow value is passed through unchanged, null included.
        return when (val result = (dataSource as OnboardingInitConfigRemoteDataSourceImpl).getInitConfigurations(flow)) {
            is ApiResult.Success -> {
                // The body can be null, and then every field below takes its default:
                // onboardingCompleted false, a non-compliant KnowYourCustomer, an unauthorized
                // Authorization with an empty redirect and no features.
                val response: OnboardingInitConfigurationsResponse? = result.data
                // Missing values fall back to empty strings, false and empty lists
                val features = response?.features?.map { feature ->
                    FeatureConfig(
                        feature.name ?: "",
                        feature.enabled ?: false,
                        FeatureConfig.Details(
                            feature.details?.currencies?.map { currency ->
                                FeatureConfig.Details.Currency(currency.currency ?: "")
                            } ?: emptyList()
                        )
                    )
                } ?: emptyList()
                val knowYourCustomer = KnowYourCustomer(response?.knowYourCustomer?.isInitiativeCompliant ?: false)
                val onboardingCompleted = response?.onboardingCompleted ?: false
                // A missing authZ block and a block with null fields map alike, to isAuthorized
                // false and an empty redirectExperienceData.
                val authZ = response?.authZ
                val authorization = Authorization(
                    authZ?.isAuthorized ?: false,
                    authZ?.redirectExperienceData ?: ""
                )
                // Arguments are positional, so their order must match the
                // OnboardingInitConfigurations constructor.
                ApiResult.Success(
                    OnboardingInitConfigurations(onboardingCompleted, knowYourCustomer, authorization, features)
                )
            }
            is ApiResult.Error -> ApiResult.Error(result.error)
        }
    }
}
