package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * A debt's due-date line: the text shown and the style of its badge ("default" shows no badge; the
 * other styles pick the badge's background).
 */
@Model
data class DateDebts(
    val label: String,
    val style: String?
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
