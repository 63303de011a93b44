package com.quanerex.android.singleplayer.billpayments.utility.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Generic dto that represents a required parameter
 *
 * @property id id of required parameter
 * @property key key of required parameter
 * @property itemId item id of required parameter
 * @property value value of parameter
 * @property type type of parameter
 * @property subtype required parameter subtype
 * @property extraData extra data  of required parameter
 */
@Model
class RequiredParameter(
    val id: Long?,
    var value: String,
    val type: String?,
    val subtype: String,
    val itemId: String? = null,
    val key: String? = null,
    val extraData: Map<String, String>? = null
) : Serializable {
    /**
     * This is a plain class, so equals compares identity, not fields. value is the only field that
     * can change after construction.
     */
    companion object {
        /**
         * Fixed id keeps the Java serialized form readable across builds; change it only if the
         * class shape changes incompatibly.
         */
        @Suppress("unused")
        private const val serialVersionUID = 857423659745841L
    }
}
