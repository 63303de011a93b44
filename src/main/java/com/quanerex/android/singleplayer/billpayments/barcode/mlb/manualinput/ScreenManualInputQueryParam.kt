/*
 * Serializable screen parameters for the manual input screen: title, an optional prefilled
 * barcode, two buttons, info-hour dialog data and FTU info. Only title and ftuInfo can be
 * reassigned.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dtos.Button
import com.quanerex.android.singleplayer.billpayments.dialog.infohour.InfoHourDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.ftu.mlb.dto.FTUInfo
import java.io.Serializable

/**
 * The barcode defaults to an empty string when none is passed.
 */
@Model
class ScreenManualInputQueryParam(
    var title: String,
    val barcode: String = "",
    val buttonPrimary: Button,
    val buttonSecondary: Button,
    val infoPayHour: InfoHourDialogQueryParam,
    var ftuInfo: FTUInfo
) : Serializable {
    /**
     * Prints every constructor property, including the barcode value.
     */
    override fun toString(): String {
        return "ScreenManualInputQueryParam(title='$title', barcode='$barcode', buttonPrimary=$buttonPrimary, " +
            "buttonSecondary=$buttonSecondary, infoPayHour=$infoPayHour, ftuInfo=$ftuInfo)"
    }
}
