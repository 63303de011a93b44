/*
 * Empty interface; SaveImageTask casts instances of it to ImageCroppingActivity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.views;

public interface ImageCroppingView {
}
