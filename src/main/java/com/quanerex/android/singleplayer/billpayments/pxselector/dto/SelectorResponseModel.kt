/*
 * Bundles nullable values: a deepLink, two Boolean? stack flags (true, false or unset), an
 * AliasDialog, and flow, flux and enrollmentId strings. It is a Serializable data class with every
 * field defaulting to null.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import java.io.Serializable

@Model
data class SelectorResponseModel(
    val deepLink: String? = null,
    val removeScreenFromStack: Boolean? = null,
    val clearStack: Boolean? = null,
    val dialog: AliasDialog? = null,
    val flow: String? = null,
    val flux: String? = null,
    val enrollmentId: String? = null
) : Serializable {

    companion object {
        /**
         * Fixed Java serialization version; keep it while field changes stay compatible.
         */
        private const val serialVersionUID = 5939237827882979310L
    }

    /**
     * Lists all seven properties in declaration order; a new property must be added here by hand.
     */
    override fun toString() = "SelectorResponseModel(deepLink=$deepLink, removeScreenFromStack=$removeScreenFromStack, " +
        "clearStack=$clearStack, dialog=$dialog, flow=$flow, flux=$flux, " +
        "enrollmentId=$enrollmentId)"
}
