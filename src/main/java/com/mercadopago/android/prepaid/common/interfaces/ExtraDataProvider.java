/*
 * Supplies a raw Map of extra data; BaseActivity.extraDataOrEmpty replaces null with an empty map.
 */
package com.mercadopago.android.prepaid.common.interfaces;

import java.util.Map;

public interface ExtraDataProvider {
    Map getExtraData();
}
