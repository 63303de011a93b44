/*
 * Declares a final mapper class that has no fields or methods.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper;

public final class QrScannerDataMapper {
}
