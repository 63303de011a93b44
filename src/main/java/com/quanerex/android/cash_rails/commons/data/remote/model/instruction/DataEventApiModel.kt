/*
 * Event payload holding only an optional SnackbarApiModel, which may be null.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.instruction

data class DataEventApiModel(
    val snackbar: SnackbarApiModel?
)
