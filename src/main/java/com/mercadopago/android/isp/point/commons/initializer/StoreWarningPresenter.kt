/*
 * Decides, once initialization completes, whether to warn the seller about the store setup or to
 * carry on. When the store and POS model requires a POS selection, it builds an error-style dialog
 * and hands it to the view. The dialog's texts depend on whether an operator session is active,
 * and its single button reports back through InitializerCallback. Otherwise onComplete runs
 * straight away. Continuing the flow always goes to the fallback handler.
 */
package com.mercadopago.android.isp.point.commons.initializer

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator

open class StoreWarningPresenter(
    model: SellerModel,
    val storePosModel: StorePosModel,

    sessionRepository: SessionInfoSource,
    beginCartPaymentMediator: BeginCartPaymentMediator
) : CartPaymentPresenter(
    model = model,
    beginCartPaymentMediator = beginCartPaymentMediator,
    sessionRepository = sessionRepository
) {

    /**
     * Operator sessions get their own title and subtitle, plus the go-home button in place of the
     * unverified-store button. AuthenticationFacade is asked separately for each of the three
     * texts.
     */
    override fun invokeComplete() {
        if (storePosModel.isPosSelectionRequired()) {

            val title = if (AuthenticationFacade.isOperatorSession()) {
                FcuStringIds.point_create_store_warning_title_operator
            } else {
                FcuStringIds.point_create_store_warning_title
            }

            val subtitle = if (AuthenticationFacade.isOperatorSession()) {
                FcuStringIds.point_unverified_store_warning_subtitle_operator
            } else {
                FcuStringIds.point_unverified_store_warning_subtitle
            }

            val button = if (AuthenticationFacade.isOperatorSession()) {
                FcuStringIds.payment_confirm_go_home_button
            } else {
                FcuStringIds.point_unverified_store_warning_button
            }

            val dialog = ErrorDialogFragment.Builder()
                .firstOptionCallback(InitializerCallback(this, 1))
                .icon(DrawableRes.point_shield_unverified_stores)
                .title(title)
                .firstOptionText(button)
                .description(subtitle)
                .build()
            // If no view is attached, no dialog appears, and onComplete is not invoked on this
            // branch either, so the flow waits here.
            view?.showDialog(dialog, "STORES_DIALOG")
        } else {
            onComplete?.invoke()
        }
    }

    override fun runFallback() {
        onFallback?.invoke()
    }

    /**
     * Continuing maps to the fallback path rather than to onComplete, and it does nothing when
     * onFallback is unset.
     */
    override fun continueFlow() {
        runFallback()
    }
}
