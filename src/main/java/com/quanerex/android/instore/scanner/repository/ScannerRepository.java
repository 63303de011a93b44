/*
 * Scanner repository contract; it declares no methods.
 */
package com.quanerex.android.instore.scanner.repository;

public interface ScannerRepository {
}
