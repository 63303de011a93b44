/*
 * Describes a parcelable row model whose nullable fields may nest further rows in components; it
 * turns its forced-navigation fields plus the caller's input into a NextStepConfiguration and
 * exposes its id and type as extra data.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.prepaid.common.dto.styles.Background
import com.mercadopago.android.prepaid.common.interfaces.ExtraDataProvider
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Model
@Parcelize
data class Rows(
    val id: String?,
    val type: String?,
    val alternativeType: String?,
    val enabled: Boolean?,
    val selected: Boolean?,
    val forceDeepLink: String?,
    val forceNextStep: String?,
    val forceTrackAction: String?,
    val content: ArrayList<Content>?,
    val userInputAttribute: String?,
    val userInputParameters: Map<String, String>?,
    val finalStep: Boolean?,
    val style: String?,
    val components: ArrayList<Rows>?,
    val showChevron: Boolean?,
    val background: Background?
) : Parcelable, ExtraDataProvider {

    /**
     * Passes userInput through unchanged beside the row's own fields; the last argument is always
     * null.
     */
    override fun getNextStepConfiguration(userInput: String?) =
        NextStepConfiguration(
            forceNextStep,
            forceDeepLink,
            userInput,
            userInputAttribute,
            userInputParameters,
            finalStep,
            null
        )

    /**
     * Builds a new map on every read, so both keys exist even when id or type is null.
     */
    override val extraData: Map<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            this["item_id"] = id
            this["type"] = type
        }
}
