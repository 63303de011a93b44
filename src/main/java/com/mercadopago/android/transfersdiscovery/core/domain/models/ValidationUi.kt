/*
 * Describes a validation by id, type and args with text, regex and status; DropdownUi applies
 * STATIC ones using the regex and text.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.mercadopago.android.transfersdiscovery.core.common.extensions.ValueProvider

data class ValidationUi(val id: String?, val type: Type?, val args: Args?) {

    enum class Type(override val value: String) : ValueProvider {
        STATIC("static"),
        CHANGEABLE("changeable"),
        SERVICE("service");
    }

    data class Args(val text: String?, val regex: String?, val status: String?)
}
