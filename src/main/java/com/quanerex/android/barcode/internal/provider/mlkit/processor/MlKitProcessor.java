package com.quanerex.android.barcode.internal.provider.mlkit.processor;

/**
 * Declares a final class with no fields or methods of its own.
 */
public final class MlKitProcessor {
}
