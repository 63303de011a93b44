/*
 * Declares an empty marker interface with no methods in the snackbar host package.
 */
package com.quanerex.android.andes.components.snackbar.host;

public interface SnackbarHostListener {
}
