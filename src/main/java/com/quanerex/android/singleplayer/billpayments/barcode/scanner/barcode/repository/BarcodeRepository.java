/*
 * Empty repository interface with no methods; it only marks a type for implementers.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.repository;

public interface BarcodeRepository {}
