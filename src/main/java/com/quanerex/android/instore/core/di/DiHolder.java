package com.quanerex.android.instore.core.di;

/**
 * Singleton holding a shared DI component.
 */
public final class DiHolder {

    public static final DiHolder INSTANCE = new DiHolder();

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public static ComponentModule sharedComponent;

    private DiHolder() {
        //does nothing
    }
}
