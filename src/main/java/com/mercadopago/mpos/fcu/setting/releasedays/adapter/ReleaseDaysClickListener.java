/*
 * Callback for a click on a release-day element, receiving a key, a position and a value.
 */
package com.mercadopago.mpos.fcu.setting.releasedays.adapter;

public interface ReleaseDaysClickListener {
    void onElementClicked(String key, int position, String value);
}
