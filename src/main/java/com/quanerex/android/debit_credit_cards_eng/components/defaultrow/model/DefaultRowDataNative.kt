package com.quanerex.android.debit_credit_cards_eng.components.defaultrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

/**
 * Data describing a default row.
 *
 * @property icon The icon shown in the row.
 * @property label The label text of the row.
 * @property customLabel A custom label represented by a [TextModel] object.
 * @property hint A hint text of the row.
 * @property showChevron Whether the row shows a chevron.
 * @property chevronColor The color of the chevron.
 * @property enabled Whether the row is enabled; defaults to true.
 * @property margins The margins of the row defined by a [Margins] object.
 * @property iconSize The size of the icon, represented by an [IconSize] object.
 * @property badge The badge shown in the row.
 * @property badgeSize The size of the badge, represented by an [IconSize] object.
 * @property roleDescription The role description of the row.
 */
@Model
internal data class DefaultRowDataNative(
    val icon: String?,
    val label: String?,
    @SerializedName("custom_label")
    val customLabel: TextModel?,
    @SerializedName("hint")
    val hint: String?,
    @SerializedName("show_chevron")
    val showChevron: Boolean?,
    @SerializedName("chevron_color")
    val chevronColor: String?,
    val enabled: Boolean = true,
    val margins: Margins?,
    @SerializedName("icon_size")
    val iconSize: IconSize?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("badge_size")
    val badgeSize: IconSize?,
    @SerializedName("role_description")
    val roleDescription: String? = null
) : Serializable
