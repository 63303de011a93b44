/*
 * Implements ScannerProxy with no members, because that interface declares no methods.
 */
package com.quanerex.android.reseller.seller.ui.scanner.scanner_proxy;

public final class ScannerProxyImpl implements ScannerProxy {
}
