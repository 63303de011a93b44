/*
 * Builds a lookup from SortType ordinal to a case number: PHONE_NAME 1, PHONE_NUMBER 2, NAME 3,
 * NICKNAME 4 and ALIAS 5. Any SortType not listed stays 0, the default case of a switch over this
 * array.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

public abstract class SearchableSortTypeMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$data$dtos$ProfileItem$SearchableExpanded$SortType;

    static {
        // Sized by values().length so every SortType ordinal, listed or not, is a valid index.
        int[] is = new int[ProfileItem.SearchableExpanded.SortType.values().length];
        // Each constant is mapped in its own try, so one missing constant leaves only its own
        // entry at 0 and the rest still map.
        try {
            is[ProfileItem.SearchableExpanded.SortType.PHONE_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileItem.SearchableExpanded.SortType.PHONE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileItem.SearchableExpanded.SortType.NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileItem.SearchableExpanded.SortType.NICKNAME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileItem.SearchableExpanded.SortType.ALIAS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$data$dtos$ProfileItem$SearchableExpanded$SortType = is;
    }
}
