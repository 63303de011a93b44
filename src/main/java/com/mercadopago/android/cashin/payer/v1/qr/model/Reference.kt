/*
 * Carries an optional reference ID and an optional pattern string; either may be null.
 */
package com.mercadopago.android.cashin.payer.v1.qr.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Reference(val referenceId: String?, val referenceIdPattern: String?) {
    /**
     * Null fields print as the literal text null.
     */
    override fun toString() = "Reference(referenceId=$referenceId, referenceIdPattern=$referenceIdPattern)"
}
