/*
 * Holds a legacy onboarding footer parsed by Gson, with snake_case JSON keys mapped onto the
 * fields, and turns it into the domain body by converting each nested DTO.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.storiesview.domain.model.FooterOnboardingProductLegacyBody
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FooterOnboardingProductLegacyDTO(
    val title: String,
    val description: String,
    @SerializedName("label_offer") val labelOffer: String?,
    @SerializedName("accessibility_text") val accessibilityText: String? = null,
    val buttons: List<ButtonDTO>,
    @SerializedName("icon_position") val iconPosition: IconPosition? = null,
    val tooltip: TooltipDTO? = null,
    @SerializedName("modal_content") val modalContent: ModalContentDTO? = null,
) : Serializable {
    /**
     * Arguments are positional, so their order must follow the FooterOnboardingProductLegacyBody
     * constructor: tooltip comes before iconPosition here, unlike the field order. An empty
     * buttons list maps to an empty list, and a null tooltip or modalContent stays null.
     */
    fun toDomain() = FooterOnboardingProductLegacyBody(
        title,
        description,
        labelOffer,
        accessibilityText,
        buttons.map { it.toDomain() },
        tooltip?.toDomain(),
        iconPosition,
        modalContent?.toDomain()
    )
}
