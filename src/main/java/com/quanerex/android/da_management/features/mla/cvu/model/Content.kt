/*
 * Describes one node of a JSON-driven screen, which Gson fills through the keys given in
 * @SerializedName. Children arrive in the content list, so each Content can hold a tree of further
 * Content nodes, each with its own type and account type.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection

@Keep
@Model
data class Content(
    @SerializedName("type") val type: ContentType,
    @SerializedName("account_type") val accountType: AccountInfoSection.AccountType,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("disabled") val disabled: Boolean?,
    @SerializedName("card_button") val cardButton: CardButton?,
    @SerializedName("action") val action: Action?,
    @SerializedName("content") val content: List<Content>?,
    @SerializedName("andes_message") val message: Message?,
    @SerializedName("size") val size: String? = null,
    @SerializedName("color") val color: String? = null,
)
