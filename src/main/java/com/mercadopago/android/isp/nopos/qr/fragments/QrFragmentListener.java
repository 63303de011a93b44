/*
 * Declares a listener interface with no methods, usable only as a type.
 */
package com.mercadopago.android.isp.nopos.qr.fragments;

public interface QrFragmentListener {
}
