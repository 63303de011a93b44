/*
 * A singleton with a private constructor, reached only through its INSTANCE field.
 */
package com.quanerex.android.discounts.payers.summary.di;

public final class SummaryModule {
    public static final SummaryModule INSTANCE = new SummaryModule();

    private SummaryModule() {
    }
}
