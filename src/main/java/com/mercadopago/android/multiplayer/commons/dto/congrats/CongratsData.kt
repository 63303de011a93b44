/*
 * Carries the content of a congrats screen: texts, status, thumbnail, actions, highlight and id.
 * The type is Parcelable so it can pass between Android components.
 */
package com.mercadopago.android.multiplayer.commons.dto.congrats

import android.os.Parcelable
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import kotlinx.parcelize.Parcelize

@Parcelize
data class CongratsData(
    val title: String? = "",
    val description: String? = null,
    val status: String? = "",
    val thumbnail: Thumbnail? = null,
    val closeAction: Actions? = null,
    val actions: List<Actions>? = emptyList(),
    val highlight : String? = null,
    val id: String? = "",
) : Parcelable {
    /**
     * Builds the Thumbnail from a bare image string: a null image becomes an empty value, the type
     * is fixed to "odr", and closeAction is always null.
     */
    constructor(
        title: String? = "",
        description: String? = null,
        status: String? = "",
        image: String? = "",
        actions: List<Actions>? = emptyList(),
        highlight : String? = null,
        id: String? = ""
    ) : this(
        title,
        description,
        status,
        Thumbnail(image ?: "", "odr"),
        null,
        actions,
        highlight,
        id
    )
}
