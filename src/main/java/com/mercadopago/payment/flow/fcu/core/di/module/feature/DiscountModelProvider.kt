/*
 * Supplies a new DiscountModel, built with no dependencies, each time the provider runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.models.DiscountModel

val DiscountModelProvider: (DiScope) -> DiscountModel = {
    DiscountModel()
}
