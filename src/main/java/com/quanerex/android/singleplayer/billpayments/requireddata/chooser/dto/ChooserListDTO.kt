/*
 * Serializable list block holding an optional header, item list and footer, all of which may be
 * null.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto

import java.io.Serializable

data class ChooserListDTO(
    val header: HeaderAndesListDTO?,
    val items: List<ItemChooserListDTO>?,
    val footer: FooterAndesListDTO?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 318464684867687136L
    }
}
