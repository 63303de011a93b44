package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

/**
 * Declares no methods. The code holding it casts it to ProductVariantsFragment to reach the
 * presenter.
 */
public interface ProductVariantsHost {
}
