/*
 * Orders Validation objects by the numeric value in engine data, so that validations can be sorted
 * by threshold. A missing engine, data or value becomes null, and null sorts first.
 */
package com.quanerex.android.instore.calculator.ui.view;

import com.quanerex.android.instore.calculator.models.Engine;
import com.quanerex.android.instore.calculator.models.EngineData;
import com.quanerex.android.instore.calculator.models.Validation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValidationValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Casts without checking, so any non-Validation argument throws ClassCastException.
        Engine engine = ((Validation) first).getEngine();
        EngineData engineData = engine == null ? null : engine.getData();
        String value = engineData == null ? null : engineData.getValue();
        // Parses as a double so "10" ranks above "9.5", which plain string order would reverse. A
        // non-numeric value throws NumberFormatException.
        Double firstValue = value == null ? null : Double.valueOf(Double.parseDouble(value));
        Engine engine2 = ((Validation) second).getEngine();
        EngineData data = engine2 == null ? null : engine2.getData();
        String value2 = data == null ? null : data.getValue();
        // compareValues treats null as smaller than any number and two nulls as equal. For
        // example, null against "5" gives a negative result.
        return ComparisonsKt.compareValues(firstValue, value2 != null ? Double.valueOf(Double.parseDouble(value2)) : null);
    }
}
