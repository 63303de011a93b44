/*
 * One summary row with text and optional color strings; @Parcelize generates its Parcelable code.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SummaryItemVM(
    val description: String,
    val value: String,
    val descriptionColor: String?,
    val valueColor: String?
) : Parcelable
