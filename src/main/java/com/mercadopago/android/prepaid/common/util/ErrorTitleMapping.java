/*
 * Unmodifiable map from vertical key to the string resource used as that vertical's error screen
 * title. Four keys match categories in DeepLinkRouter.urlCategories, toll and parking have titles
 * but no URL there, and any other key returns null.
 */
package com.mercadopago.android.prepaid.common.util;

import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorTitleMapping {

    public static final Map errorTitles;

    static {
        Map map = new HashMap();
        map.put("antenna", PrepaidStringIds.prepaid_antenna_error_screen_title);
        map.put("cellphone", PrepaidStringIds.prepaid_cellphone_error_screen_title);
        map.put("transport", PrepaidStringIds.prepaid_transport_error_screen_title);
        map.put("toll", PrepaidStringIds.prepaid_toll_error_screen_title);
        map.put("digital_goods", PrepaidStringIds.prepaid_digital_goods_error_screen_title);
        map.put("parking", PrepaidStringIds.prepaid_parking_error_screen_title);
        errorTitles = Collections.unmodifiableMap(map);
    }

    private ErrorTitleMapping() {}
}
