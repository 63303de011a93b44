/*
 * Carries a checkbox's title, nullable checked flag and two buttons as a serializable value nested
 * inside DetailConfirmationScreen.
 */
package com.quanerex.android.singleplayer.billpayments.detail.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import java.io.Serializable

@Model
class CheckboxDetail(
    val title: String?,
    val buttonPrimary: Button?,
    val termsAndConditions: Button?,
    val checked: Boolean?
) : Serializable {

    companion object {
        /**
         * Pinned version id; changing it stops older serialized copies from deserializing.
         */
        private const val serialVersionUID: Long = 87333666790350307L
    }
}
