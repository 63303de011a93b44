/*
 * Contract for the signature screen's view, which extends ActionMvpPointView with rendering a
 * SignatureUiModel and toggling a loading state.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.views

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignatureUiModel

internal interface SignatureView : ActionMvpPointView {

    fun renderState(model: SignatureUiModel)
    fun setLoading(isLoading: Boolean)
}
