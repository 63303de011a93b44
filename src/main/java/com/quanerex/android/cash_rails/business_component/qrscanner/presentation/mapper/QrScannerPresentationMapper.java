/*
 * Declares a final presentation mapper class with no fields or methods.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation.mapper;

public final class QrScannerPresentationMapper {
}
