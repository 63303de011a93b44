package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.payment.flow.fcu.core.model.EmailModel
import com.mercadopago.payment.flow.fcu.core.presenter.SendEmailPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Provider para crear una instancia de [SendEmailPresenter].
 */
internal object SendEmailPresenterProvider : (DiScope) -> SendEmailPresenter {
    /**
     * This is the only provider here that reads the scope parameters.
     */
    override fun invoke(params: DiScope): SendEmailPresenter {
        val diManager = DiContainer.diManager

        // Obtener el modelo de email
        val emailModel = diManager.get(EmailModel::class.java, null)

        // Buscar un Long entre los parámetros; si no hay coincidencia, cualquier valor asignable a Long
        val transactionId = (params.values
            .firstOrNull { it != null && InstanceChecker.matchesClass(it, Long::class.javaObjectType) }
            ?: params.values
                .firstOrNull { value ->
                    value != null && Long::class.javaObjectType.isAssignableFrom(value.javaClass)
                }) as? Long

        // When no scope value yields a Long, codigoOperacion is null. When several values qualify,
        // the first in iteration order wins.
        return SendEmailPresenter(
            model = emailModel,
            codigoOperacion = transactionId
        )
    }
}
