/*
 * Exposes one shared instance, created at class load, through a private constructor.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.di.providers.melidata;

public final class MelidataProvider {
    public static final MelidataProvider instance = new MelidataProvider();

    private MelidataProvider() {
    }
}
