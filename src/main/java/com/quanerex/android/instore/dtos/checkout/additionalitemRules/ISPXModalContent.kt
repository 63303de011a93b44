/*
 * Holds a modal's title, HTML body, a required primary button, and an optional secondary button
 * and image that default to null.
 */
package com.quanerex.android.instore.dtos.checkout.additionalitemRules

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXButton
import java.io.Serializable

@Model
data class ISPXModalContent(
    val title: String,
    val htmlBody: String,
    val primaryButton: INSPXButton,
    val secondaryButton: INSPXButton? = null,
    val image: ISModalImage? = null
) : Serializable {

    /**
     * The nested image is also Serializable, so Java serialization of the whole modal does not
     * fail on it.
     */
    @Model
    data class ISModalImage(
        val style: String,
        val url: String
    ) : Serializable
}
