package com.quanerex.android.amountscreen.integration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be carried inside AmountScreenResult.
 */
@Parcelize
data class Reason(
    /**
     * Reason key returned on the result.
     */
    val id: String,
    /**
     * Reason text shown on the UI.
     */
    val title: String
) : Parcelable
