/*
 * Holds one account-information section of a screen as read from JSON. Gson fills each property
 * from the snake_case key in its SerializedName annotation, and reads accountType from a lowercase
 * string into the nested enum. Title and subtitle styling, badges, card buttons, an action and an
 * optional message travel with the section. The componentId property lets code that works through
 * ComponentIdProvider handle it.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextColorDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextFontWeightDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextStyleDto
import com.quanerex.android.da_management.commons.entities.dto.BadgeDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

/**
 * Keep stops shrinking tools from removing or renaming the class, because Gson finds its fields by
 * reflection and matches them by the annotated keys.
 */
@Keep
@Model
data class AccountInfoSection(
    @SerializedName("title") val title: String?,
    @SerializedName("value") var value: String?,
    @SerializedName("disabled") val disabled: Boolean,
    @SerializedName("card_button") val cardButtons: List<SectionDto>?,
    @SerializedName("badges") val badges: List<SectionDto>?,
    @SerializedName("action") val action: ActionDto?,
    @SerializedName("account_type") val accountType: AccountType,
    @SerializedName("corner_badge") val cornerBadge: BadgeDto? = null,
    @SerializedName("message") val message: MessageDto? = null,
    @SerializedName("title_andes_text_style") val titleAndesTextStyle: AndesTextStyleDto? = null,
    @SerializedName("title_andes_text_color") val titleAndesTextColor: AndesTextColorDto? = null,
    @SerializedName("title_andes_text_font_weight") val titleAndesTextFontWeight: AndesTextFontWeightDto? = null,
    @SerializedName("subtitle_andes_text_style") val subtitleAndesTextStyle: AndesTextStyleDto? = null,
    @SerializedName("subtitle_andes_text_color") val subtitleAndesTextColor: AndesTextColorDto? = null,
    @SerializedName("subtitle_andes_text_font_weight") val subtitleAndesTextFontWeight: AndesTextFontWeightDto? = null,
    @SerializedName("component_id") override val componentId: String? = null,
) : ComponentIdProvider {
    /**
     * Gson matches each constant by its SerializedName string rather than by the constant's name,
     * so the JSON carries lowercase values such as "cvu" or "email".
     */
    enum class AccountType {
        @SerializedName("alias")
        ALIAS,

        @SerializedName("cvu")
        CVU,

        @SerializedName("email")
        EMAIL,

        @SerializedName("cell")
        CELL,

        @SerializedName("cell")
        CLABE,
    }
}
