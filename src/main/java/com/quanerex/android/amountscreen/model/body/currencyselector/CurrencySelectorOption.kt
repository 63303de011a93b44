package com.quanerex.android.amountscreen.model.body.currencyselector

import android.os.Parcelable
import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.model.body.preset.Preset
import com.quanerex.android.amountscreen.model.header.Header
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import kotlinx.parcelize.Parcelize

/**
 * One currency of the selector: choosing it swaps the amount field, the advance and preset rows and,
 * when given, the header.
 */
@Parcelize
data class CurrencySelectorOption(
    val amountField: AmountField,
    val currencyImageSource: Thumbnail.Source? = null,
    val advance: Advance? = null,
    val preset: Preset? = null,
    val header: Header? = null
) : Parcelable {

    fun getTrackingData(): Map<String, Any> = buildMap {
        put("amount_field", amountField.getTrackingData())
        advance?.let { put("advance", it.getTrackingData()) }
        preset?.let { put("preset", it.getTrackingData()) }
    }
}
