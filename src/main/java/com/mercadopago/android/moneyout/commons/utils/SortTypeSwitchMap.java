/*
 * Builds, at class load, a table from each sort type ordinal to a case number from 1 to 5, with
 * NAME as 1 and ALIAS as 5, so a switch can match on fixed numbers. Constants that are not listed
 * stay 0.
 */
package com.mercadopago.android.moneyout.commons.utils;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

public abstract class SortTypeSwitchMap {
    // Ordinal lookup table for switches over ProfileItem.SearchableExpanded.SortType.
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$data$dtos$ProfileItem$SearchableExpanded$SortType;

    static {
        int[] mapping = new int[ProfileItem.SearchableExpanded.SortType.values().length];
        // Each slot is set in its own try, so a sort type missing from the loaded enum is skipped
        // through its NoSuchFieldError instead of failing class initialization.
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.NICKNAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.PHONE_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.PHONE_NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.ALIAS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$data$dtos$ProfileItem$SearchableExpanded$SortType = mapping;
    }
}
