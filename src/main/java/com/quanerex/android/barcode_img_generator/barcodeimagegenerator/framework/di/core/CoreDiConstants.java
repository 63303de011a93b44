/*
 * Sets DEFAULT_INDEX to 0 in a static initializer, which also creates one discarded instance of
 * the class.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.di.core;

public final class CoreDiConstants {

    public static final int DEFAULT_INDEX;

    private CoreDiConstants() { }

    static {
        int DEFAULT = 0;
        DEFAULT_INDEX = DEFAULT;
        new CoreDiConstants();
    }
}
