/*
 * Drives payment-method selection. When the view attaches, it reads the payment methods from the
 * flow state and keeps those with a thumbnail. It then asks ChooserOptionFactory to load their
 * icons, passing a ChooserOptionsCallback that pushes each finished option into the view. If the
 * field is missing, is not a list, or no method has a thumbnail, it opens the generic error screen
 * and finishes the activity instead.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.activities.PaymentMethodSelectionActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.models.ChooserOptionFactory
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.views.PaymentMethodSelectionView
import com.mercadopago.payment.flow.fcu.module.error.activity.ViewErrorActivity
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericErrorHandler

class PaymentMethodSelectionPresenter(
   private val model: ChooserOptionFactory,
    flowManager: FlowNavigator,
   private val flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<PaymentMethodSelectionView>(flowManager, flowStateRepository) {
    override fun attachView(view: PaymentMethodSelectionView) {
        super.attachView(view)
        getPaymentMethods()
            ?.filter {
                // A null thumbnail counts as empty, so methods without one are dropped before
                // loading.
                it.thumbnail?.isNotEmpty() ?: false
            }
            ?.takeIf { it.isNotEmpty() }
            ?.let { paymentMethods ->
                model.verifyIconsLoading(paymentMethods, ChooserOptionsCallback(this))
            } ?: (view as PaymentMethodSelectionActivity).also {
                // The error branch runs when the chain yields null: no usable field, or an empty
                // list after filtering. The attached view must be a
                // PaymentMethodSelectionActivity, or the cast above throws.
                ViewErrorActivity.start(it, GenericErrorHandler.getViewErrorModel(it), false)
                it.finish()
        }
    }

    private fun getPaymentMethods(): List<PaymentMethod>? {
        // Because of type erasure, the cast checks only that the field is a List, not that its
        // elements are PaymentMethod.
        @Suppress("UNCHECKED_CAST")
        return getField(Fields.PAYMENT_METHODS) as? List<PaymentMethod>
    }

}
