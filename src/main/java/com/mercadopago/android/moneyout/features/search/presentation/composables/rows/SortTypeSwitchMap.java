/*
 * Maps each SortType ordinal to a fixed case number from 1 to 5 so a switch can branch on a plain
 * int; for example, PHONE_NUMBER's slot holds 2.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;

public abstract class SortTypeSwitchMap {
    /**
     * Sized to the number of constants present at run time; a slot stays 0 for any constant
     * without an entry, and a switch sends 0 to its default branch.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$dashboard$data$dtos$ProfileItem$SearchableExpanded$SortType;

    static {
        int[] map = new int[ProfileItem.SearchableExpanded.SortType.values().length];
        // Each write sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0 instead of failing the static initialiser.
        try {
            map[ProfileItem.SearchableExpanded.SortType.PHONE_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProfileItem.SearchableExpanded.SortType.PHONE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProfileItem.SearchableExpanded.SortType.NAME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProfileItem.SearchableExpanded.SortType.NICKNAME.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProfileItem.SearchableExpanded.SortType.ALIAS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$moneyout$features$dashboard$data$dtos$ProfileItem$SearchableExpanded$SortType = map;
    }
}
