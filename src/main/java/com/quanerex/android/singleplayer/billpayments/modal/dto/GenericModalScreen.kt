/*
 * Describes a modal screen read from JSON: content pages, buttons, a dismissal flag and an image
 * style that maps to a card variation. GenericModalActionHandler turns it into a carousel or a
 * single card. The trackId and flow fields serve tracking through TrackingInfo.
 */
package com.quanerex.android.singleplayer.billpayments.modal.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingInfo
import java.io.Serializable

@Model
data class GenericModalScreen(
    val type: String?,
    val actionDistribution: String?,
    val imageStyle: ModalImageStyle?,
    val dismissable: Boolean,
    val contentList: List<GenericModalContent>,
    val primaryButton: Button?,
    val secondaryButton: Button?,
    override val trackId: String?,
    val flow: String?
) : Serializable, TrackingInfo {

    /**
     * Under Gson's default enum handling an unknown key leaves imageStyle null, so the handler's
     * medium-illustration fallback applies.
     */
    enum class ModalImageStyle {
        @SerializedName("none")
        NONE {
            override fun getValue(): AndesModalCardContentVariation {
                return AndesModalCardContentVariation.NONE
            }
        },

        @SerializedName("thumbnail")
        THUMBNAIL {
            override fun getValue(): AndesModalCardContentVariation {
                return AndesModalCardContentVariation.THUMBNAIL
            }
        },

        /**
         * Keys must match the JSON text as spelt, so "ilustration80" yields SMALL_ILLUSTRATION.
         */
        @SerializedName("ilustration80")
        SMALL_ILLUSTRATION {
            override fun getValue(): AndesModalCardContentVariation {
                return AndesModalCardContentVariation.SMALL_ILLUSTRATION
            }
        },

        @SerializedName("ilustration128")
        MEDIUM_ILLUSTRATION {
            override fun getValue(): AndesModalCardContentVariation {
                return AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
            }
        },

        /**
         * The key banner maps to IMAGE, not to a constant of its own name.
         */
        @SerializedName("banner")
        IMAGE {
            override fun getValue(): AndesModalCardContentVariation {
                return AndesModalCardContentVariation.IMAGE
            }
        };

        /**
         * Each constant overrides this, so every style has exactly one variation.
         */
        abstract fun getValue(): AndesModalCardContentVariation
    }

    /**
     * Returns flow unchanged, null included.
     */
    override fun retrieveFlow(): String? = flow

    companion object {
        private const val serialVersionUID = 897461033503051250L
    }
}
