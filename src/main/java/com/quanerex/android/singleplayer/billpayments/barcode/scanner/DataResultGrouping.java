/*
 * Adapts an iterable of DataResult objects to a Kotlin Grouping keyed by each result's value, so
 * Kotlin grouping operations can run over scanner results.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner;

import com.quanerex.android.scanner.base.ui.DataResult;

import java.util.Iterator;

import kotlin.collections.Grouping;

public final class DataResultGrouping implements Grouping {
    public final Iterable source;

    public DataResultGrouping(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    public final Object keyOf(Object obj) {
        // Casts each element, so a source holding non-DataResult items fails here.
        return ((DataResult) obj).getValue();
    }

    @Override
    public final Iterator sourceIterator() {
        return this.source.iterator();
    }
}
