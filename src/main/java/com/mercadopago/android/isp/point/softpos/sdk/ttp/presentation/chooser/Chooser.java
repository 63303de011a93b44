/*
 * Empty marker type; it declares no members.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser;

public interface Chooser {
}
