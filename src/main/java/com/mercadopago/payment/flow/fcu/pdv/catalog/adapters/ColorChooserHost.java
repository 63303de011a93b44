/*
 * Methodless marker type; ColorSelectClickListener casts the host to ColorChooserActivity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

public interface ColorChooserHost {
}
