package com.quanerex.android.andesui.snackbar.type

import com.quanerex.android.andesui.R

/** Kind of message a snackbar gives, which sets its background colour. */
enum class AndesSnackbarType(@JvmField val backgroundColorRes: Int) {
    NEUTRAL(R.color.andes_snackbar_neutral_fill),
    SUCCESS(R.color.andes_snackbar_success_fill),
    ERROR(R.color.andes_snackbar_error_fill);

    companion object {
        /** The type named by [value] (any case); NEUTRAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesSnackbarType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NEUTRAL

        @JvmStatic
        fun a(value: String?): AndesSnackbarType = fromString(value)
    }
}
