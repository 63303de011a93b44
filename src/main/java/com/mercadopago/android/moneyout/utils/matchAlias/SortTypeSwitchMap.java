/*
 * At class load, builds a table that maps each ProfileItem.SearchableExpanded.SortType ordinal to
 * a case number from 1 to 5, in the order NAME, NICKNAME, PHONE_NAME, PHONE_NUMBER, ALIAS.
 */
package com.mercadopago.android.moneyout.utils.matchAlias;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;

/**
 * Lookup table from SortType ordinals to switch case indices.
 */
public abstract class SortTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$dashboard$data$dtos$ProfileItem$SearchableExpanded$SortType;

    static {
        // The array has one slot per constant, so any ordinal is a valid index. A constant not
        // listed below keeps 0, which matches no case. For example, the slot at ALIAS's ordinal
        // holds 5.
        int[] mapping = new int[ProfileItem.SearchableExpanded.SortType.values().length];
        // Each write is guarded on its own: if a constant no longer exists at run time, the
        // NoSuchFieldError is swallowed and the remaining constants are still mapped.
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.NICKNAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.PHONE_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.PHONE_NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileItem.SearchableExpanded.SortType.ALIAS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyout$features$dashboard$data$dtos$ProfileItem$SearchableExpanded$SortType = mapping;
    }
}
