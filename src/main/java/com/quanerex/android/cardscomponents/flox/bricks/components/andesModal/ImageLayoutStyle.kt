/*
 * Maps the server's image layout names to the Andes full-modal content variations, so the modal
 * can pick its illustration size straight from the parsed enum.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal enum class ImageLayoutStyle(val fullType: AndesModalFullContentVariation) {
    @SerializedName("modalBannerIllustration")
    Banner(fullType = AndesModalFullContentVariation.THUMBNAIL),

    @SerializedName("modalSmallIllustration")
    Small(fullType = AndesModalFullContentVariation.SMALL_ILLUSTRATION),

    @SerializedName("modalMediumIllustration")
    Medium(fullType = AndesModalFullContentVariation.MEDIUM_ILLUSTRATION),

    @SerializedName("modalNonIllustration")
    NonIllustration(fullType = AndesModalFullContentVariation.NONE),

    @SerializedName("modalFullIllustration")
    Full(fullType = AndesModalFullContentVariation.LARGE_ILLUSTRATION),
}
