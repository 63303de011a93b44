/*
 * Stateless singleton; the private constructor leaves instance as its only object.
 */
package com.quanerex.android.sellersgrowth.core.di;

public final class SellersGrowthDi {

    public static final SellersGrowthDi instance = new SellersGrowthDi();

    private SellersGrowthDi() {
    }
}
