/*
 * Holds a table that turns a Scope into a small case number: RELEASE gives 1, OMEGA gives 2, and
 * any other scope gives 0.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class DatePickerDebinScopeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[Scope.values().length];
        is[Scope.RELEASE.ordinal()] = 1;
        is[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = is;
    }
}
