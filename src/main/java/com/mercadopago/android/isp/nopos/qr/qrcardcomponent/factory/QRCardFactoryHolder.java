/*
 * Holds one shared instance in INSTANCE, and the private constructor blocks construction from
 * outside the class.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory;

public final class QRCardFactoryHolder {

    public static final QRCardFactoryHolder INSTANCE = new QRCardFactoryHolder();

    private QRCardFactoryHolder() {}
}
