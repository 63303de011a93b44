package com.quanerex.android.barcode.di.provider;

/**
 * Dependency Injection Provider for Barcode scanner components.
 */
public final class BarcodeProvider {

    /**
     * Singleton instance of the BarcodeProvider.
     */
    public static final BarcodeProvider INSTANCE = new BarcodeProvider();

    /**
     * Private constructor to prevent external instantiation.
     */
    private BarcodeProvider() {
    }

}
