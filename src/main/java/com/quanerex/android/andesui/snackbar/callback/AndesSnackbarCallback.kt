package com.quanerex.android.andesui.snackbar.callback

/** Told when a snackbar appears and when it goes away. */
abstract class AndesSnackbarCallback {
    open fun onSnackbarShown() {}

    open fun onSnackbarDismissed() {}
}
