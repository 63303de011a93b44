/*
 * Non-instantiable holder with one shared INSTANCE and no other members.
 */
package com.quanerex.android.instore.copypaste.di;

public final class CopyPasteModule {
    public static final CopyPasteModule INSTANCE = new CopyPasteModule();

    private CopyPasteModule() {
    }
}
