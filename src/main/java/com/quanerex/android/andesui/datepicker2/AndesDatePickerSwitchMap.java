/*
 * Lookup table from each AndesDatePickerCalendarSelector ordinal to a case number, for use in
 * switch statements: DAY maps to 1, MONTH to 2 and YEAR to 3.
 */
package com.quanerex.android.andesui.datepicker2;

import com.quanerex.android.andesui.datepicker2.sectioncalendar.AndesDatePickerCalendarSelector;

public abstract class AndesDatePickerSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$datepicker2$sectioncalendar$AndesDatePickerCalendarSelector;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index; slots not set
        // below keep 0.
        int[] mapping = new int[AndesDatePickerCalendarSelector.values().length];
        // If a constant is missing at run time, its slot stays 0 instead of class initialization
        // failing.
        try {
            mapping[AndesDatePickerCalendarSelector.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesDatePickerCalendarSelector.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesDatePickerCalendarSelector.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$datepicker2$sectioncalendar$AndesDatePickerCalendarSelector = mapping;
    }
}
