/*
 * A single fee row holding a title, a value and a description as strings, made Serializable so
 * that the parcel code can write it with writeSerializable.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.additionalfeeinfo

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class AdditionalFeeItem(
    var title: String,
    val value: String,
    val description: String
) : Serializable {

    override fun toString(): String {
        return "AdditionalFeeItem(" +
                "title='$title', value='$value', description='$description')"
    }
}
