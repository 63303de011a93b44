/*
 * Maps icon names to drawable resource ids in a read-only table built once at class load, and adds
 * two standalone icon ids.
 */
package com.mercadopago.android.prepaid.common.configuration;

import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrepaidIcons {

    public static final Map iconsByName;

    static {
        final Map temporaryMap = new HashMap();

        temporaryMap.put("antenna", PrepaidDrawables.prepaid_ic_antenna);
        temporaryMap.put("cellphone", PrepaidDrawables.prepaid_ic_cellphone);
        temporaryMap.put("transport", PrepaidDrawables.prepaid_ic_transport);
        temporaryMap.put("digital_goods", PrepaidDrawables.prepaid_ic_digital_goods);

        // Once wrapped, put or remove throw UnsupportedOperationException; get returns null for
        // any name not among the four keys.
        iconsByName = Collections.unmodifiableMap(temporaryMap);
    }

    private PrepaidIcons() {
    }

    public static final int defaultIcon = PrepaidDrawables.prepaid_ic_congrats_rejected;

    public static final int transportIconMla = PrepaidDrawables.prepaid_ic_transport_mla;
}
