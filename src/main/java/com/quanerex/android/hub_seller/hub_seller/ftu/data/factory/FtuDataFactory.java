/*
 * Exposes one shared instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.factory;

public final class FtuDataFactory {

    public static final FtuDataFactory INSTANCE = new FtuDataFactory();

    private FtuDataFactory(){
    }
}
