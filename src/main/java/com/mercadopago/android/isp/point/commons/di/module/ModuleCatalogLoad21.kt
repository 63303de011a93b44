/*
 * Builds an EditProductVariantPresenter from an optional Variant and a required BigDecimal amount
 * taken from the scope, plus a VariantModel from the service locator.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.VariantModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductVariantPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant
import java.math.BigDecimal

internal object ModuleCatalogLoad21 : Function1<DiScope, EditProductVariantPresenter> {
    override fun invoke(params: DiScope): EditProductVariantPresenter {
        // Parameters are looked up by exact type first, then by any assignable value; the variant is optional.
        val variant: Variant? = params.values.firstOrNull { it != null && it::class == Variant::class }
            ?.let { it as Variant }
            ?: params.values.firstOrNull { it != null && Variant::class.java.isAssignableFrom(it::class.java) }
                ?.let { it as Variant }
        // Unlike the variant, the amount has no null fallback. If no BigDecimal is in scope, a
        // ParameterNotFoundException is thrown and the VariantModel is never resolved. Any
        // BigDecimal value, including zero or a negative one, is passed on as it is.
        val amount: BigDecimal = params.values.firstOrNull { it != null && it::class == BigDecimal::class }
            ?.let { it as BigDecimal }
            ?: params.values.firstOrNull { it != null && BigDecimal::class.java.isAssignableFrom(it::class.java) }
                ?.let { it as BigDecimal }
            ?: throw ParameterNotFoundException("No value found for type '${BigDecimal::class.qualifiedName}'")
        val variantModel: VariantModel = DiContainer.serviceLocator.resolve(VariantModel::class.java, null)
        // For scope values holding only BigDecimal("10.50") and no Variant, the presenter gets
        // null and 10.50.
        return EditProductVariantPresenter(variant, amount, variantModel)
    }
}
