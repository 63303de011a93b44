/*
 * Callback contract that hands over a loaded, untyped list of variants.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import java.util.List;

public interface VariantsLoadedListener {
    void onVariantsLoaded(List list);
}
