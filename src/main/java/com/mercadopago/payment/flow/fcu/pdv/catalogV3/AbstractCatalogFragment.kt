/*
 * Declares the base class for catalog fragments. It ties a view that can display errors to its
 * presenter, and requires subclasses to move the flow forward and to render a Cart.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart

abstract class AbstractCatalogFragment<V : ErrorDisplayView, P : MvpPointPresenter<V>> :
    ActionMvpPointAbstractFragment<V, P>() {

    abstract fun nextStep()

    abstract fun showCart(cart: Cart)
}
