package com.quanerex.android.instore.home.sections.promotioncard.view.component;

/**
 * Shared tally that decides when the brand row is laid out.
 */
public class BrandCounter {

    // Number of brand images still expected to finish loading successfully
    public int expectedCount;

    // Number of brand images already rendered
    public int loadedCount;
}
