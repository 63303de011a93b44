/*
 * Assembles CongratsMainUseCase from six located use cases: the contract, action, details, cards,
 * unified and print use cases. Each of those types is also the return type of another loader in
 * this package, so the main use case can only be built when all six are resolvable through the
 * locator.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsActionUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsCardsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsDetailsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsMainUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsPrintUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad12 : Function0<CongratsMainUseCase> {
   override operator fun invoke(): CongratsMainUseCase {
      // Lookups run in the order of these locals, with details before action. This differs from
      // the constructor's parameter order.
      val congratsUseCase = ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract
      val detailsUseCase = ServiceLocator.get(CongratsDetailsUseCase::class.java) as CongratsDetailsUseCase
      val actionUseCase = ServiceLocator.get(CongratsActionUseCase::class.java) as CongratsActionUseCase
      val cardsUseCase = ServiceLocator.get(CongratsCardsUseCase::class.java) as CongratsCardsUseCase
      val unifiedUseCase = ServiceLocator.get(CongratsUnifiedUseCase::class.java) as CongratsUnifiedUseCase
      val printUseCase = ServiceLocator.get(CongratsPrintUseCase::class.java) as CongratsPrintUseCase
      // Arguments are positional: action goes second and details third, the reverse of the lookup
      // order above.
      return CongratsMainUseCase(congratsUseCase, actionUseCase, detailsUseCase, cardsUseCase, unifiedUseCase, printUseCase)
   }
}
