/*
 * Lists the query keys appendParam accepts, each holding the literal text written into the link.
 * Only URL's value gets percent-encoded there.
 */
package com.mercadopago.selling.dni.domain.model.deeplink.uri

internal enum class DocumentParamsKeyUri(val value: String) {
    BACK_STYLE("back_style"),
    LOADING_MODE("loading_mode"),
    URL("url"),
    BACK_ACTION("back_action"),
    BAR_COLOR("bar_color"),
    BAR_CONTENT_COLOR("bar_content_color"),
    WEBKIT_ENGINE("webkit-engine"),
    COLLABORATOR_VALIDATION_MODE("collaborator_validation_mode")
}
