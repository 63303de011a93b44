/*
 * Builds PromotionsPresenter from a Boolean flag carried in the DiScope parameters and a
 * GetAcceptedCardsUseCase taken from the global locator. The flag is required: when none is found,
 * creation throws ParameterNotFoundException rather than returning null.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.PromotionsPresenter

internal object PromotionsPresenterProvider : (DiScope) -> PromotionsPresenter? {
    override fun invoke(params: DiScope): PromotionsPresenter? {
        // Look up the Boolean parameter by the type check first, then by assignability
        val parameter = params.values.firstOrNull {
            it != null && InstanceChecker.matchesType(it, Boolean::class.javaObjectType)
        } ?: params.values.firstOrNull {
            // This second scan runs only when the InstanceChecker pass matched nothing, and it
            // accepts any value whose runtime class is assignable to java.lang.Boolean.
            it != null && Boolean::class.javaObjectType.isAssignableFrom(it.javaClass)
        }
        // With several Boolean values, the first in the iteration order of values wins; if
        // InstanceChecker matched something that is not a Boolean, the as? cast gives null and the
        // exception is thrown.
        val promotionsEnable = parameter as? Boolean
            ?: throw ParameterNotFoundException(
                "No value found for type '${Boolean::class.qualifiedName}'"
            )
        return PromotionsPresenter(
            promotionsEnable = promotionsEnable,
            promotionsUseCase = DiContainer.serviceLocator.get(GetAcceptedCardsUseCase::class.java, null)
        )
    }
}
