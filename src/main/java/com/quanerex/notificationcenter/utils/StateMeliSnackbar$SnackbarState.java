/*
 * Enumerates four snackbar states: hidden, hiding, shown and showing.
 */
package com.quanerex.notificationcenter.utils;

enum StateMeliSnackbar$SnackbarState {
    HIDDEN,
    HIDING,
    SHOWN,
    SHOWING
}
