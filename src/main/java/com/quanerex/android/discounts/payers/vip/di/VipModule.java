/*
 * A singleton with a private constructor, reached only through INSTANCE.
 */
package com.quanerex.android.discounts.payers.vip.di;

public final class VipModule {
    public static final VipModule INSTANCE = new VipModule();

    private VipModule() {
    }
}
