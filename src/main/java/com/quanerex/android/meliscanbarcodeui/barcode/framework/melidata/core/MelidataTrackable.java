/*
 * Declares a memberless interface that serves only as a type marker.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core;

public interface MelidataTrackable {
}
