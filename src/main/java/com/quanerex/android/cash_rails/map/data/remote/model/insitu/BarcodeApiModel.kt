/*
 * Holds a barcode's code as a label model rather than as a plain string.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class BarcodeApiModel(
    val code: LabelApiModel?
)
