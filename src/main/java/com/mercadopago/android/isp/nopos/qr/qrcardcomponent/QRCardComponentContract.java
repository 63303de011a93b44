/*
 * Declares an interface with no members of its own for the QR card component.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent;

public interface QRCardComponentContract {}
