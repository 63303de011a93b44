/*
 * Builds a table that turns each ProfileItem.SearchableExpanded.SortType ordinal into a case
 * number for switch statements: NAME is 1, NICKNAME 2, ALIAS 3, PHONE_NUMBER 4 and PHONE_NAME 5.
 * Any other constant stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

public abstract class SortTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$data$dtos$ProfileItem$SearchableExpanded$SortType;

    static {
        // The array is sized to the enum's constant count at run time, so indexing by any present
        // ordinal stays in range.
        int[] is = new int[ProfileItem.SearchableExpanded.SortType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
        // and the remaining entries are still filled.
        try {
            is[ProfileItem.SearchableExpanded.SortType.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileItem.SearchableExpanded.SortType.NICKNAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileItem.SearchableExpanded.SortType.ALIAS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileItem.SearchableExpanded.SortType.PHONE_NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileItem.SearchableExpanded.SortType.PHONE_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$data$dtos$ProfileItem$SearchableExpanded$SortType = is;
    }
}
