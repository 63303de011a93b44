/*
 * Fills the CardActionComponent slot with a CardActionFactory built from the contract and the
 * client information repository.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardActionComponent
import com.mercadopago.selling.unified.congrats.presentation.factory.CardActionFactory
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad31 : Function0<CardActionComponent> {
   override operator fun invoke(): CardActionComponent {
      // The contract is resolved first, then the repository. A cast failure on either ends the
      // call before any factory is created.
      return CardActionFactory(ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract, ServiceLocator.get(ClientInformationRepository::class.java) as ClientInformationRepository)
   }
}
