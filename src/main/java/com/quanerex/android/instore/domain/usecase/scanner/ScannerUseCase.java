/*
 * Declares ScannerUseCase as an interface with no members to implement.
 */
package com.quanerex.android.instore.domain.usecase.scanner;

public interface ScannerUseCase {
}
