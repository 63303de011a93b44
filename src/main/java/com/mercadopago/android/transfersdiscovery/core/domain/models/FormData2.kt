/*
 * Describes one form screen: its background style, toolbar setup, body and footer lists of
 * AdapterMapper items, and tracking data. Every part may be null.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper

data class FormData2(
    val props: ScreenStyle?,
    val navigationToolbar: NavigationBarConfig?,
    val body: List<AdapterMapper>?,
    val footer: List<AdapterMapper>?,
    val track: TrackUi?
) {
    /**
     * The printed output is labelled FormUi, and the nested style prints as Props.
     */
    override fun toString(): String =
        "FormUi(props=$props, navigationToolbar=$navigationToolbar, body=$body, footer=$footer, track=$track)"

    data class ScreenStyle(
        val backgroundColor: String?
    ) {
        override fun toString(): String = "Props(backgroundColor=$backgroundColor)"
    }
}
