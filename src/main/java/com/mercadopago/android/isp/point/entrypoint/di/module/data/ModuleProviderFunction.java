/*
 * Wraps thirty static factory methods behind one raw Kotlin Function1, so any of them can be
 * passed wherever a Function1 is expected. The int selector chosen at construction decides which
 * factory invoke calls. Each call casts its single argument to DependencyResolver, passes it
 * through, and returns the factory's result as Object. Selectors 0 to 6 reach FtuDataModule, 7 to
 * 12 reach ChooserDomainModule, 13 to 28 reach FtuPaymentDomainModule, and every other value
 * reaches NetworkModule. An instance keeps no state besides the selector, so it can be invoked any
 * number of times.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.data;

import com.mercadopago.android.isp.point.entrypoint.di.module.domain.ChooserDomainModule;
import com.mercadopago.android.isp.point.entrypoint.di.module.domain.FtuPaymentDomainModule;
import com.mercadopago.android.isp.point.entrypoint.di.module.network.NetworkModule;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1, so invoke takes and returns Object and each caller must cast the
 * result to the type the chosen factory builds.
 */
public final class ModuleProviderFunction
  implements Function1
{

  /**
   * Fixed for the life of the instance, so reaching a different factory needs a different
   * instance; for example, new ModuleProviderFunction(7) calls createListOptionsUseCase on every
   * invoke.
   */
  public final int selector;

  public ModuleProviderFunction(int selector) {
    this.selector = selector;
  }

  /**
   * If p1 is not a DependencyResolver, the cast throws ClassCastException before any factory runs.
   * A null p1 passes the cast and reaches the factory unchanged.
   */
  @Override
  public final Object invoke(Object p1) {
    // Case numbers run without gaps from 0 to 28. Reordering or inserting a case shifts which
    // factory every existing selector value reaches.
    switch(selector) {
      case 0: return FtuDataModule.resolveFtuPaymentRepository((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 1: return FtuDataModule.resolveFtuPaymentService((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 2: return FtuDataModule.resolveFtuPaymentDataSource((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 3: return FtuDataModule.resolveFtuIntegratorRepository((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 4: return FtuDataModule.resolveFtuMasterKeyRepository((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 5: return FtuDataModule.resolveFtuAdviceRepository((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 6: return FtuDataModule.resolveFtuPaymentMethodsRepository((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 7: return ChooserDomainModule.createListOptionsUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 8: return ChooserDomainModule.createGridOptionsUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 9: return ChooserDomainModule.createIgniteUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 10: return ChooserDomainModule.createChooserOptionsUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 11: return ChooserDomainModule.createChooserPaymentModel((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 12: return ChooserDomainModule.createChooserUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      // From here through case 28, each case delegates to FtuPaymentDomainModule, sixteen
      // factories in all.
      case 13: return FtuPaymentDomainModule.resolveSetApiHeaderParametersUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 14: return FtuPaymentDomainModule.resolvePostPaymentUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 15: return FtuPaymentDomainModule.resolvePostPaymentDelayUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 16: return FtuPaymentDomainModule.resolvePostIntegratorPaymentUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 17: return FtuPaymentDomainModule.resolvePostIntegratorPaymentDelayUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 18: return FtuPaymentDomainModule.resolveGetMasterKeyUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 19: return FtuPaymentDomainModule.resolveSendAdviceUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 20: return FtuPaymentDomainModule.resolveRefundUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 21: return FtuPaymentDomainModule.resolveReverseUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 22: return FtuPaymentDomainModule.resolveClearTransactionDataUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 23: return FtuPaymentDomainModule.resolvePaymentUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 24: return FtuPaymentDomainModule.resolveGetUifInitiative((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 25: return FtuPaymentDomainModule.resolveOnBoardingModel((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 26: return FtuPaymentDomainModule.resolveOfflineDeclineCardMapper((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 27: return FtuPaymentDomainModule.resolveDeletePaymentAttemptUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      case 28: return FtuPaymentDomainModule.resolveSearchPaymentMethodsUseCase((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
      // Catch-all: 29, any larger value and any negative selector all build the network helper, so
      // an out-of-range selector never raises an error here.
      default: return NetworkModule.createNetworkHelper((com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver) p1);
    }
  }
}
