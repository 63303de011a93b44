/*
 * Presenter for a DiscountView, bound to a lifecycle owner through MvpPointPresenter, that holds
 * one Discount and a discount type starting as percent.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Discount
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.DiscountType
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.models.DiscountModel2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.views.DiscountView

/**
 * The lifecycleOwner is passed straight to the MvpPointPresenter constructor.
 */
class DiscountPresenter(
    lifecycleOwner: LifecycleOwner,
    model: DiscountModel2,
    repository: FlowStateRepository,
) : MvpPointPresenter<DiscountView>(lifecycleOwner) {

    /**
     * Built once with the no-argument constructor; this reference stays the same for the
     * presenter's life.
     */
    val discount: Discount = Discount()


    /**
     * Starts as PERCENT until it is assigned another DiscountType.
     */
    var discountType: DiscountType = DiscountType.PERCENT

    companion object

}
