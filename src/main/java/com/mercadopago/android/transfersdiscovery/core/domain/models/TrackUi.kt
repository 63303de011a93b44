/*
 * Holds a tracking path, an event or view type and optional string extras; each Type exposes its
 * string value.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.mercadopago.android.transfersdiscovery.core.common.extensions.ValueProvider

data class TrackUi(val path: String?, val type: Type?, val extraData: Map<String, String>?) {

    enum class Type(override val value: String) : ValueProvider {
        EVENT("event"),
        VIEW("view");
    }
}
