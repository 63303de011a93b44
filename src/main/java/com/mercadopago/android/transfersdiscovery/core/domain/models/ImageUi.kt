/*
 * Holds an image source, its type and accessibility text; each Type exposes its string value.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.mercadopago.android.transfersdiscovery.core.common.extensions.ValueProvider

data class ImageUi(val src: String?, val type: Type?, val accessibilityText: String?) {

    enum class Type(override val value: String) : ValueProvider {
        ODR("odr"),
        URL("url");
    }
}
