/*
 * A final class declaring no fields or methods, so it holds no data.
 */
package com.mercadopago.android.isp.point.mpoc.tte.data.nfc;

public final class NfcDataHolder {
}
