/*
 * Singleton with no members: one INSTANCE created at class load, and the private constructor
 * blocks any other.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils;

public final class BottomSheetUtilsSingleton {

    public static final BottomSheetUtilsSingleton INSTANCE = new BottomSheetUtilsSingleton();

    private BottomSheetUtilsSingleton() {
    }
}
