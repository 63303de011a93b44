/*
 * Groups the nine card component interfaces into one CongratsCardComponents, which the data, flow
 * and details use cases each receive. Each slot is filled by looking up its interface type. Other
 * loaders in this package build factories returning those interfaces, for example
 * CardHeaderFactory in CongratsUnifiedUseCasesModuleLoad24 and CardBodyFactory in
 * CongratsUnifiedUseCasesModuleLoad30.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsCardComponents
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardActionComponent
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAmountComponent
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBadgeComponent
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBodyComponent
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardDiscountComponent
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardFooterComponent
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardHeaderComponent
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardIconComponent
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardStatusComponent
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad16 : Function0<CongratsCardComponents> {
   override operator fun invoke(): CongratsCardComponents {
      // The nine arguments are positional: header, body, action, footer, badge, status, icon,
      // amount, discount. CardFooterComponent and CardDiscountComponent each have two loaders in
      // this package, so which implementation fills those slots depends on what the locator
      // returns, not on this code.
      return CongratsCardComponents(ServiceLocator.get(CardHeaderComponent::class.java) as CardHeaderComponent, ServiceLocator.get(CardBodyComponent::class.java) as CardBodyComponent, ServiceLocator.get(CardActionComponent::class.java) as CardActionComponent, ServiceLocator.get(CardFooterComponent::class.java) as CardFooterComponent, ServiceLocator.get(CardBadgeComponent::class.java) as CardBadgeComponent, ServiceLocator.get(CardStatusComponent::class.java) as CardStatusComponent, ServiceLocator.get(CardIconComponent::class.java) as CardIconComponent, ServiceLocator.get(CardAmountComponent::class.java) as CardAmountComponent, ServiceLocator.get(CardDiscountComponent::class.java) as CardDiscountComponent)
   }
}
