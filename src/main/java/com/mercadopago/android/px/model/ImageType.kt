package com.mercadopago.android.px.model

import java.io.Serializable

/** How a result screen's header image is drawn, and where it comes from. */
sealed class ImageType(open val source: Source) : Serializable {
    data class Icon(override val source: Source) : ImageType(source)
    data class Image(override val source: Source) : ImageType(source)
    data class PseudoIcon(override val source: Source) : ImageType(source)

    /** A remote image ([Url]) or an on-demand resource looked up by name ([Odr]). */
    sealed class Source : Serializable {
        data class Url(val url: String) : Source()
        data class Odr(val name: String) : Source()
    }
}
