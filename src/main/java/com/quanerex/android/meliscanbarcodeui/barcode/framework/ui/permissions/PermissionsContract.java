/*
 * Declares an empty interface with no methods, used only as a type.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.permissions;

public interface PermissionsContract {
}
