/*
 * Empty interface; ChangeNotifier holds instances of it in its listener list.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

public interface ChangeListener {
}
