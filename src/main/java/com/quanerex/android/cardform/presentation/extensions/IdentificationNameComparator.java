/*
 * Orders Identification objects by the length of their names alone, shorter first: names of length
 * 3 and 5 give a negative result, and equal lengths give 0.
 */
package com.quanerex.android.cardform.presentation.extensions;

import com.quanerex.android.cardform.presentation.model.Identification;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class IdentificationNameComparator implements Comparator<Identification> {
    @Override
    public final int compare(Identification identification, Identification identification2) {
        return ComparisonsKt.compareValues(Integer.valueOf(identification.getName().length()), Integer.valueOf(identification2.getName().length()));
    }
}
