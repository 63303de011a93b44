/*
 * Wires the promotions feature into the dependency container: initializing this object registers
 * one Koin factory per property, and each property holds a delegate for later lookup. A repository
 * built from network services feeds two use cases, a third uses common repositories, and a
 * combining use case takes all three.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposNetworkModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.repositories.PromotionsRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPromotionsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPsjUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase
import org.koin.core.qualifier.StringQualifier

object SoftposPromotionsModule : DependencyModule() {
  /**
   * Registered under QrRepository, not the implementation class, so lookups must use that type
   * with the empty name.
   */
  val promotionsRepository = lazyDependency<QrRepository>("") {
    PromotionsRepositoryImpl(
      promotionsService = SoftposNetworkModule.promotionsService(),
      helper = SoftposNetworkModule.networkHelper()
    )
  }

  val getAcceptedCardsMposUseCase = lazyDependency { GetAcceptedCardsUseCase(promotionsRepository()) }
  val getPromotionsUseCase = lazyDependency { GetPromotionsUseCase(promotionsRepository()) }
  /**
   * Unlike its siblings, this use case does not depend on promotionsRepository.
   */
  val getPsjUseCase = lazyDependency {
    GetPsjUseCase(
      deviceRepo = CommonsRepositoryModule.appUserRepository(),
      limitRepo = CommonsRepositoryModule.paymentRepository()
    )
  }

  /**
   * Resolving this runs the three factories above, and through two of them the repository factory.
   */
  val promotionsUseCase = lazyDependency {
    PromotionsUseCase(
      getAcceptedCardsMposUseCase = getAcceptedCardsMposUseCase(),
      getPromotionsUseCase = getPromotionsUseCase(),
      getPsjUseCase = getPsjUseCase()
    )
  }

  // Registers a Koin factory for T in the dependency container and returns a delegate keyed by name and class.
  @Suppress("UNCHECKED_CAST")
  private inline fun <reified T : Any> lazyDependency(
    name: String = "",
    noinline factoryBlock: DependencyResolver.() -> T
  ): DependencyDelegate {
    val container = dependencyModuleContainer
    container.addDefinition(name, T::class.java) {
      // A Koin factory builds a new instance on every resolution, and its qualifier matches the
      // name in the returned key.
      factory(StringQualifier(name)) { factoryBlock(container.resolver) }
    }
    return DependencyDelegate(DependencyKey(name, T::class.java as Class<Any>), this)
  }
}
