/*
 * Wraps a view update as a function of OmnichannelView. Every branch casts the view to
 * CatalogOmnichannelFragment and forwards the presenter's current cart, so the code only picks
 * between branches that do the same thing.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel

class CatalogViewAction(
    private val presenter: CatalogOmnichannelPresenter,
    private val catalogAction: Int
) : (OmnichannelView) -> Unit {
    override fun invoke(view: OmnichannelView) {
        when (catalogAction) {
            ACTION_DISCOUNT_REMOVED -> {
                (view as CatalogOmnichannelFragment).forwardCart(presenter.cart)
            }

            ACTION_CART_RESET -> {
                (view as CatalogOmnichannelFragment).forwardCart(presenter.cart)
            }

            else -> {
                (view as CatalogOmnichannelFragment).forwardCart(presenter.cart)
            }
        }
    }

    /**
     * The presenter sends 0 and 1 by value; its code 2, for an applied discount, falls to the else
     * branch.
     */
    companion object {
        const val ACTION_DISCOUNT_REMOVED = 0
        const val ACTION_CART_RESET = 1

    }
}
