/*
 * Declares a view that inherits ErrorDisplayView's contract and adds nothing.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.views;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface CatalogView extends ErrorDisplayView {
}
