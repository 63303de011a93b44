/*
 * Groups parcelable carousel settings: a link, a subtitle string resource id and a help link.
 */
package com.mercadopago.android.isp.point.softpos.commons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class SoftPosDataFlow {

    @Parcelize
    data class CarouselData(
        val url: String,
        val subtitle: Int,
        val faq: String
    ) : Parcelable
}
