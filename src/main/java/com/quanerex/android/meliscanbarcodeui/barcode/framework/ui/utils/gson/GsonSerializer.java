/*
 * Declares an interface that has no members and only names a type.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson;

public interface GsonSerializer {
}
