/*
 * Wires the onboarding init-configuration chain into the dependency container. A Retrofit service
 * backs a remote data source, which together with a mapper backs the repository, and the use case
 * wraps that repository. The service is declared with single, while the other three are declared
 * with factory.
 */
package com.mercadopago.android.isp.point.softpos.commons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.commons.di.module.CommonsNetworkModule
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.OnboardingDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.remote.OnboardingInitConfigRemoteDataSourceImpl
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.mapper.OnboardingMapper
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.repository.OnboardingInitConfigurationsRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.service.OnboardingInitConfigurationsService
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.onboarding.OnboardingRepository
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.onboarding.OnboardingInitConfigurationsUseCase
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

internal object OnboardingModuleDi : DependencyModule() {

  /**
   * Retrofit builds the implementation from the service interface's class.
   */
  private val initConfigurationsService = single<OnboardingInitConfigurationsService> {
    RetrofitClient.createService(OnboardingInitConfigurationsService::class.java)
  }

  val onboardingInitConfigDataSource = factory<OnboardingDataSource> {
    OnboardingInitConfigRemoteDataSourceImpl(
      CommonsNetworkModule.networkHelper.get(),
      initConfigurationsService.get()
    )
  }

  /**
   * The lambda reads onboardingInitConfigurationsRepository, which is declared further down. This
   * works only if the lambda runs after this object finishes initialising, because until then that
   * property is still null.
   */
  val getOnboardingInitConfigUseCase = factory<OnboardingInitConfigurationsUseCase> {
    OnboardingInitConfigurationsUseCase(onboardingInitConfigurationsRepository.get())
  }

  val onboardingInitConfigurationsRepository = factory<OnboardingRepository> {
    // A new OnboardingMapper is constructed each time this lambda runs.
    OnboardingInitConfigurationsRepositoryImpl(
      onboardingInitConfigDataSource.get(),
      OnboardingMapper()
    )
  }
}
