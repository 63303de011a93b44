/*
 * Defines the three snackbar variants BaseSnackBar switches on, each carrying its display text.
 */
package com.mercadopago.android.moneyout.utils.composables.snackbars

sealed class SnackBarType(val text: String) {
    class ActionType(message: String): SnackBarType(message)
    class PlainType(message: String): SnackBarType(message)
    class IconType(message: String): SnackBarType(message)
}
