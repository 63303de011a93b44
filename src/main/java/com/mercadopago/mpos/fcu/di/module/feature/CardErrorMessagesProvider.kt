/*
 * Builds a CardErrorMessages for a DI scope. The Android Context comes from the global service
 * locator, while the error code and the optional CardType are picked out of the scope's parameter
 * values by type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.mpos.fcu.features.error.errormessages.CardErrorMessages
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType

internal object CardErrorMessagesProvider : (DiScope) -> CardErrorMessages {
    override fun invoke(params: DiScope): CardErrorMessages {
        // The Context must already be registered with the locator, because this unchecked cast
        // fails if the entry is missing or of another type.
        val context = DiContainer.serviceLocator.resolve(Context::class.java, null) as Context
        // A parameter matching the class is preferred; otherwise any assignable one is taken.
        val errorCode = (
            params.values.firstOrNull { it != null && InstanceChecker.matchesClass(it, Int::class.javaObjectType) }
                ?: params.values.firstOrNull { it != null && Int::class.javaObjectType.isAssignableFrom(it.javaClass) }
            ) as? Int
            ?: throw ParameterNotFoundException("No value found for type '${Int::class.qualifiedName}'")
        // Unlike the error code, a missing CardType is not an error: the lookup gives null and
        // CardErrorMessages receives null. With scope values [42, CardType], errorCode is 42 and
        // the first CardType found is used.
        val cardType = (
            params.values.firstOrNull { it != null && InstanceChecker.matchesClass(it, CardType::class.java) }
                ?: params.values.firstOrNull { it != null && CardType::class.java.isAssignableFrom(it.javaClass) }
            ) as? CardType
        return CardErrorMessages(
            context,
            errorCode,
            cardType,
        )
    }
}
