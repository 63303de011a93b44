/*
 * Bundles an error context with its throwable into one Parcelable value that can travel as an
 * intent extra.
 */
package com.quanerex.android.amountscreen.model.action

import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountScreenError(
    val errorContext: ErrorContext,
    val throwable: Throwable
) : Parcelable
