package com.quanerex.android.barcode.process.converter;

/**
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
public abstract class BarcodeConverter {
}
