/*
 * Presenter bound to a catalog search view, with no members beyond what the base presenter
 * provides.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters;

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogSearchView;

public class CatalogEditNamePresenter extends MvpPointPresenter<CatalogSearchView> {
}
