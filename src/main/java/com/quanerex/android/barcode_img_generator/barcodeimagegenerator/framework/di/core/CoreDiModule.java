/*
 * Provides one eagerly created shared instance of a class with no members.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.di.core;

public final class CoreDiModule {

    public static final CoreDiModule instance = new CoreDiModule();

    private CoreDiModule() {
    }
}
