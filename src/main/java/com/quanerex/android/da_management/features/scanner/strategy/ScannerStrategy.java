/*
 * Declares no fields or methods, so instances hold no state.
 */
package com.quanerex.android.da_management.features.scanner.strategy;

public final class ScannerStrategy {
}
