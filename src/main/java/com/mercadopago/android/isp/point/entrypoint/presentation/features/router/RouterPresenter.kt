/*
 * Picks a routing action for the view once it is attached, after registering the dependency
 * modules that later lookups use. All work runs in one coroutine on the presenter's scope, so
 * registration, the feature flag read, any site-specific setup and the final runView call happen
 * strictly in that order. The TTP routing path is taken only when the "new_ttp_ob" flag is on and
 * the presenter was built for the TTP flow. Every other case first runs initiative setup chosen
 * from the session info and then uses the general routing action.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.router

import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.domain.ignite.GetIgniteInitiativeUseCase
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.repository.DataSourceRepository
import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.entrypoint.di.EntrypointDi
import com.mercadopago.android.isp.point.entrypoint.di.module.presentation.ModuleActionFunction
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposMLAInitiativeUseCase
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlagsInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.ReadersIgniteUseCase
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.di.NetworkMappersModule
import com.mercadopago.selling.network.di.NetworkModule2
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.domain.models.isMLA
import com.mercadopago.payment.flow.fcu.domain.models.isMLB
import com.mercadopago.payment.flow.fcu.domain.models.isMLC
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class RouterPresenter(
  private val isTtpFlow: Boolean
) : MvpPointPresenter<RouterView>() {

  override fun attachView(view: RouterView) {
    super.attachView(view)
    // If any setup call throws, the coroutine ends before runView, so the view receives no routing
    // action.
    scope.launch {
      w4.c()
      MposModuleRegistrar.registerCoreModule()
      CommonsDiInitializer.initModules()
      EntrypointDi.installModules()
      ServiceInjector.installAll(NetworkModule2(), NetworkMappersModule())
      // The flag reads as false when no value is available.
      val isFeatureEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("new_ttp_ob", false)
      // Example: flag true with isTtpFlow false takes the else branch, so site setup still runs
      // before DECIDE_ROUTING.
      val routerHook = if (isFeatureEnabled && isTtpFlow) {
        ModuleActionFunction.DECIDE_ROUTING_TTP
      } else {
        getInitiativeBySite()
        ModuleActionFunction.DECIDE_ROUTING
      }
      runView(routerHook)
    }
  }

  private suspend fun getInitiativeBySite() {
    // Requires the registered SessionInfoSource to be a SessionInfoRepository, or the cast throws
    // ClassCastException.
    val sessionInfoRepository = ServiceLocator.get(SessionInfoSource::class.java, null) as SessionInfoRepository
    // Session info matching neither pair of checks skips all setup, and the caller still routes
    // with DECIDE_ROUTING.
    if (isMLB(sessionInfoRepository.getSessionInfo()) || isMLA(sessionInfoRepository.getSessionInfo())) {
      val initiativeUseCase = SoftposInitiativeUseCase(
        sessionRepository = CommonsRepositoryModule.sessionRepository.get(),
        getInitiativeUseCase = UseCaseModule.getInitiativeUseCase.get(),
        setSdkSoftPosFlowSelectedUseCase = UseCaseModule.setSdkSoftPosFlowSelectedUseCase.get()
      )
      // Both softpos use cases are suspended in sequence, so the second starts only after this one
      // returns.
      initiativeUseCase.invoke()
      val flowInitiativeUseCase = SoftposMLAInitiativeUseCase(
        sessionRepository = CommonsRepositoryModule.sessionRepository.get(),
        softposFlowRepository = CommonsRepositoryModule.softposFlowRepository.get(),
        getInitiativeUseCase = UseCaseModule.getInitiativeUseCase.get()
      )
      flowInitiativeUseCase.invoke()
    } else if (isMLC(sessionInfoRepository.getSessionInfo()) || isMLM(sessionInfoRepository.getSessionInfo())) {
      val igniteUseCase: IgniteUseCase = ReadersIgniteUseCase(
        initiativeUseCase = ServiceLocator.get(GetIgniteInitiativeUseCase::class.java, null),
        sessionRepository = ServiceLocator.get(SessionInfoSource::class.java, null)
      )
      // The nullable result carries three states: true, false, or no decision.
      val isNewReadersFlow: Boolean? = igniteUseCase.invoke()
      val flagsInitUseCase = FlagsInitUseCase(
        flagsRepository = ServiceLocator.get(TerminalRepository::class.java, null)
      )
      // Stores the readers flow flag, or clears it when there is no value
      val dataSource = (flagsInitUseCase.flagsRepository as DataSourceRepository).dataSource
      // Example: true stores "new_readers_flow" as true, false stores false, and null deletes the
      // key so later reads find no value instead of a stale one.
      if (isNewReadersFlow != null) {
        (dataSource as PreferencesDataSourceImpl).putBoolean("new_readers_flow", isNewReadersFlow)
      } else {
        (dataSource as PreferencesDataSourceImpl).remove("new_readers_flow")
      }
    }
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
