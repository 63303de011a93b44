/*
 * Serializable holder for a fee alert dialog's content: a title, an optional total fee, an
 * optional list of fees, a description and an optional image.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.dialog.additionalfeeinfo.AdditionalFeeItem
import java.io.Serializable

@Model
class DialogAlertParams(
    var title: String,
    val totalFee: AdditionalFeeItem?,
    val feeList: ArrayList<AdditionalFeeItem>?,
    val description: String,
    val image: Image?,
) : Serializable {
    /**
     * Lists every field by name and puts quotes around the two string values.
     */
    override fun toString(): String {
        return "DialogAlertParams(title='$title', totalFee=$totalFee, feeList=$feeList, description='$description', image=$image)"
    }
}
