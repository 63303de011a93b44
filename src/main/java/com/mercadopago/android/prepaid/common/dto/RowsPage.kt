/*
 * Holds one parcelable page of Rows with a pagingUrl and data string, all nullable.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Model
@Parcelize
data class RowsPage(
    val rows: ArrayList<Rows>?,
    val pagingUrl: String?,
    val data: String?
) : Parcelable
