package com.quanerex.android.errorhandler.v2.core.model

/**
 * How long an error snack bar stays; each maps onto the Andes duration of the same name.
 */
enum class SnackBarDuration {
    SHORT,
    NORMAL,
    LONG,
    INFINITE
}
