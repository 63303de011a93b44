/*
 * Unchecked RuntimeException carrying the fixed message "Screen Lock SnackBar error".
 */
package com.quanerex.android.security.security_ui.exception

class ScreenLockSnackBarError : RuntimeException("Screen Lock SnackBar error") {
    companion object
}
