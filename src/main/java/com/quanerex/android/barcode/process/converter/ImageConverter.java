package com.quanerex.android.barcode.process.converter;

/**
 * Declares a final class with no fields or methods of its own.
 */
public final class ImageConverter {
}
