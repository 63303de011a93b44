package com.quanerex.android.reseller.seller.ui.scanner.scanner_proxy;

/**
 * Declares no members; usable only as a type.
 */
public interface ScannerProxy {
}
