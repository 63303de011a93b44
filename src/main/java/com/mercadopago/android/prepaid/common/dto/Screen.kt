/*
 * Parcelable model of one screen, with optional navbar, layout and popup components; navBar is
 * read from JSON key navbar.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class Screen(
    @SerializedName("navbar") val navBar: Component?,
    val layout: Component?,
    val popups: List<Component>?
) : Parcelable {

    /**
     * Gives null when layout is null, else the layout's type.
     */
    fun getViewType() = layout?.type
}
