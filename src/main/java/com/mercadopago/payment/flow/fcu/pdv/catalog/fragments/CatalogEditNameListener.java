/*
 * Callback that receives the text the user confirmed on the name editing screen.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

public interface CatalogEditNameListener {

    void onNameConfirmed(String name);
}
