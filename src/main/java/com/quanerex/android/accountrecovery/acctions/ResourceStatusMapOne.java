/*
 * Fills an int table once at class load, sized by Resource.Status values(): SUCCESS gets 1, ERROR
 * gets 2, and every other slot stays 0.
 */
package com.quanerex.android.accountrecovery.acctions;

import com.quanerex.android.accountrecovery.data.Resource;

public abstract class ResourceStatusMapOne {

    // Maps Resource.Status ordinals to switch case indices.
    public static final int[] $SwitchMap$com$mercadolibre$android$accountrecovery$data$Resource$Status;

    static {
        int[] statusMap = new int[Resource.Status.values().length];
        // Each assignment has its own try, so a status constant absent at run time leaves only its
        // own slot at 0.
        try {
            statusMap[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$accountrecovery$data$Resource$Status = statusMap;
    }
}
