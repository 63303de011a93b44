/*
 * Declares an empty interface, usable only for typing and nothing more.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.measuretime;

public interface MeasureTimeTracker {
}
