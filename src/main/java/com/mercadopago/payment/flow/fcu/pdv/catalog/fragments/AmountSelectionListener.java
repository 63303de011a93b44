/*
 * Callback contract that receives a chosen price as a BigDecimal.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import java.math.BigDecimal;

public interface AmountSelectionListener {
    void onPriceSet(BigDecimal bigDecimal);
}
