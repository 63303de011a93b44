/*
 * Callback contract for reporting a tracking event given as a string and a map.
 */
package com.mercadopago.android.prepaid.mvvm.genericlistview;

import java.util.Map;

public interface GenericListEventTracker {
    void trackEvent(String str, Map map);
}
