/*
 * An alias entry, used both as the request body of AliasService and as the source of the text
 * placed in the alias field.
 */
package com.quanerex.android.singleplayer.billpayments.alias.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Alias(val relationshipId: String,
        var alias: String?,
        val flux: String?,
        val ignoreDuplicated: Boolean,
        val ignoreEmpty: Boolean,
        val trackId: String? =  null) : Serializable {
    companion object {
        /**
         * With an explicit id, Java serialization does not derive one from the class structure.
         */
        private const val serialVersionUID = 87453703750350259L
    }
}
