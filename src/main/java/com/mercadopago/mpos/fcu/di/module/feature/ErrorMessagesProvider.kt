/*
 * Assembles an ErrorMessages from three inputs. The Context is taken from the global service
 * locator. The Int error code and the CardType are searched for among the scope's parameter
 * values.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.mpos.fcu.features.error.errormessages.ErrorMessages
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType

internal object ErrorMessagesProvider : (DiScope) -> ErrorMessages {
    override fun invoke(params: DiScope): ErrorMessages {
        // This cast requires a Context registration in the locator; without one, building
        // ErrorMessages fails before the parameters are examined.
        val context = DiContainer.serviceLocator.resolve(Context::class.java, null) as Context
        // A parameter matching the class is preferred; otherwise any assignable one is taken.
        val errorCode = (
            params.values.firstOrNull { it != null && InstanceChecker.matchesClass(it, Int::class.javaObjectType) }
                ?: params.values.firstOrNull { it != null && Int::class.javaObjectType.isAssignableFrom(it.javaClass) }
            ) as? Int
            ?: throw ParameterNotFoundException("No value found for type '${Int::class.qualifiedName}'")
        // Only the first CardType among the values is used, and an absent one yields null rather
        // than an exception. For values [7], ErrorMessages gets errorCode 7 and a null cardType.
        val cardType = (
            params.values.firstOrNull { it != null && InstanceChecker.matchesClass(it, CardType::class.java) }
                ?: params.values.firstOrNull { it != null && CardType::class.java.isAssignableFrom(it.javaClass) }
            ) as? CardType
        return ErrorMessages(
            context,
            errorCode,
            cardType,
        )
    }
}
