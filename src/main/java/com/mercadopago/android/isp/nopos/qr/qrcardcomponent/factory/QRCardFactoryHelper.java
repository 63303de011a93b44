/*
 * Holds one shared instance in INSTANCE, and the private constructor blocks construction from
 * outside the class.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory;

public final class QRCardFactoryHelper {

    public static final QRCardFactoryHelper INSTANCE = new QRCardFactoryHelper();

    private QRCardFactoryHelper() {}
}
