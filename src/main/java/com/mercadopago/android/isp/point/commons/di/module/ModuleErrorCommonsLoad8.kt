/*
 * Produces an ErrorMessageApiDefault wired to the locator's Context and to the PointApiError found
 * in the scope's items, if any.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.content.Context
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.ClassMatchers
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorMessageApiDefault

@Suppress("PropertyName", "VariableNaming")
internal object ModuleErrorCommonsLoad8 : (DiScope) -> ErrorMessageApiDefault {
    /**
     * Only errorApi is optional here: as? yields null on a miss, whereas the non-null Context cast
     * throws when the locator returns nothing.
     */
    override operator fun invoke(params: DiScope): ErrorMessageApiDefault = ErrorMessageApiDefault(
        context = DiContainer.serviceLocator.resolve(Context::class.java, null) as Context,
        // First pass goes through the class matcher, the second accepts any subtype
        errorApi = (params.items.find { it != null && ClassMatchers.matchesClass(it, PointApiError::class.java) } ?: params.items.find {
            // Fallback when the matcher yields nothing: with items [null, someString, apiError],
            // the null and the String fail the subtype check and apiError is returned.
            it != null && PointApiError::class.java.isAssignableFrom(it.javaClass) }) as? PointApiError
    )
}
