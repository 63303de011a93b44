/*
 * Flag provider contract for the scanner; it declares no methods.
 */
package com.quanerex.android.instore.scanner.flag;

public interface ScannerFlagProvider {
}
