/*
 * Declares QRRepository as an interface with no members of its own.
 */
package com.mercadopago.android.isp.nopos.qr.repositories;

public interface QRRepository {}
