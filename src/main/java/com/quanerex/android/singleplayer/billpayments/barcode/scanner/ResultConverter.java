package com.quanerex.android.singleplayer.billpayments.barcode.scanner;

import com.quanerex.android.scanner.base.ui.DataResult;

import java.util.ArrayList;

/**
 * Collapses a list into the single DataResult the scanner UI gets.
 */
public interface ResultConverter {
    DataResult convert(ArrayList arrayList);
}
