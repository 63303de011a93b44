/*
 * Maps the row type names "item1" to "item14" to row layout ids in a read-only table built at
 * class load, plus a default layout id kept separately.
 */
package com.mercadopago.android.prepaid.common.configuration;

import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RowTypeMapping {

    public static final Map rowTypeByName;

    static {
        // Raw HashMap; the layout ids go in as autoboxed Integer values.
        final Map temporaryMap = new HashMap();

        temporaryMap.put("item1", PrepaidLayoutIds.prepaid_holder_row_type_1);
        temporaryMap.put("item2", PrepaidLayoutIds.prepaid_holder_row_type_2);
        temporaryMap.put("item3", PrepaidLayoutIds.prepaid_holder_row_type_3);
        temporaryMap.put("item4", PrepaidLayoutIds.prepaid_holder_row_type_4);
        temporaryMap.put("item5", PrepaidLayoutIds.prepaid_holder_row_type_5);
        // "item6" shares the type 5 layout with "item5"; no entry uses a type 6 layout.
        temporaryMap.put("item6", PrepaidLayoutIds.prepaid_holder_row_type_5);
        temporaryMap.put("item7", PrepaidLayoutIds.prepaid_holder_row_type_7);
        temporaryMap.put("item8", PrepaidLayoutIds.prepaid_holder_row_type_8);
        temporaryMap.put("item9", PrepaidLayoutIds.prepaid_holder_row_type_9);
        temporaryMap.put("item10", PrepaidLayoutIds.prepaid_holder_row_type_10);
        temporaryMap.put("item11", PrepaidLayoutIds.prepaid_holder_row_type_11);
        temporaryMap.put("item12", PrepaidLayoutIds.prepaid_holder_row_type_12);
        temporaryMap.put("item13", PrepaidLayoutIds.prepaid_holder_row_type_13);
        temporaryMap.put("item14", PrepaidLayoutIds.prepaid_holder_row_type_14);

        // After wrapping, the table cannot be changed, and get returns null for any name outside
        // the fourteen keys.
        rowTypeByName = Collections.unmodifiableMap(temporaryMap);
    }

    private RowTypeMapping() {
    }

    /**
     * Same layout as the "item1" entry.
     */
    public static final int defaultRowType = PrepaidLayoutIds.prepaid_holder_row_type_1;
}
