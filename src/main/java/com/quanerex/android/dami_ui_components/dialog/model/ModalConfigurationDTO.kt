/*
 * Defines the JSON shape of a configurable modal dialog as data classes that Gson fills by
 * reflection, with every field nullable. Keys come from @SerializedName where given and from the
 * Kotlin field name otherwise, and enum strings map through their own @SerializedName values.
 * Shared Config, Service and ModalTrackDTO types recur across the nested types. Several nested
 * types declare their own Asset, which shadows the root Asset inside them, so the accepted asset
 * types depend on where the JSON appears.
 */
package com.quanerex.android.dami_ui_components.dialog.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrackDTO

/**
 * Not every constructor parameter has a default, so Gson creates this without calling the
 * constructor. A missing is_dismissible therefore comes out null rather than true; the defaults
 * only apply when the object is built in Kotlin.
 */
@Keep
data class ModalConfigurationDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("exit_button") val exitButton: ExitButton?,
    @SerializedName("asset") val asset: Asset?,
    @SerializedName("title") val title: Title?,
    @SerializedName("labels") val labels: List<Label>?,
    @SerializedName("extra_info_card") val extraInfoCard: ExtraInfoCard?,
    @SerializedName("primary_button") val primaryButton: Button?,
    @SerializedName("secondary_button") val secondaryButton: Button?,
    @SerializedName("tertiary_button") val tertiaryButton: Button?,
    @SerializedName("orientation_buttons") val orientationButtons: OrientationButtons?,
    @SerializedName("track") val track: ModalTrackDTO?,
    @SerializedName("footer") val footer: Footer? = null,
    @SerializedName("automatic_close") val automaticClose: AutomaticClose? = null,
    @SerializedName("is_dismissible") val isDismissible: Boolean? = true
) {
    /**
     * Gson matches only the exact strings vertical and horizontal; any other value deserializes to
     * null.
     */
    @Keep
    enum class OrientationButtons {
        @SerializedName("vertical")
        VERTICAL,

        @SerializedName("horizontal")
        HORIZONTAL
    }

    @Keep
    data class Title(
        val text: String?,
        val config: Config?
    )

    @Keep
    data class Label(
        val text: String?,
        val asset: Asset?,
        val config: Config?
    ) {
        /**
         * Shadows the root Asset inside Label, so a label asset accepts odr or url but not
         * animation.
         */
        @Keep
        data class Asset(
            val type: Type?,
            val name: String?
        ) {
            @Keep
            enum class Type {
                @SerializedName("odr")
                ODR,

                @SerializedName("url")
                URL
            }
        }
    }

    @Keep
    data class ExtraInfoCard(
        val title: String?,
        val asset: Asset?,
        @SerializedName("card_title") val cardTitle: String?,
        @SerializedName("card_subtitle") val cardSubtitle: String?,
        @SerializedName("card_info") val cardInfo: String?
    ) {
        @Keep
        data class Asset(
            val type: Type?,
            val name: String?
        ) {
            @Keep
            enum class Type {
                @SerializedName("odr")
                ODR,

                @SerializedName("url")
                URL
            }
        }
    }

    @Keep
    data class Button(
        val deeplink: String?,
        val text: String?,
        val hierarchy: Hierarchy?,
        val track: ModalTrackDTO?,
        val service: Service?,
        val share: Share?,
        val clipboard: Clipboard?,
        val asset: Asset?
    ) {

        @Keep
        enum class Hierarchy {
            @SerializedName("loud")
            LOUD,

            @SerializedName("quiet")
            QUIET,

            @SerializedName("transparent")
            TRANSPARENT
        }

        @Keep
        data class Share(
            val text: String?,
            val asset: Asset?
        ) {
            /**
             * Only url is recognised here, so a share asset sent as odr gets a null type.
             */
            @Keep
            data class Asset(
                val type: Type?,
                val name: String?
            ) {
                @Keep
                enum class Type {
                    @SerializedName("url")
                    URL
                }
            }
        }

        @Keep
        data class Clipboard(
            val text: String?,
            val snackBar: Snackbar?,
            val shouldDismiss: Boolean?,
            val timeDismiss: Long?
        ) {
            @Keep
            data class Snackbar(
                val text: String?
            )
        }

        /**
         * A Button's asset field resolves to this type, which adds a left or right orientation to
         * the type and name.
         */
        @Keep
        data class Asset(
            val orientation: Orientation?,
            val type: Type?,
            val name: String?
        ) {
            @Keep
            enum class Type {
                @SerializedName("odr")
                ODR,

                @SerializedName("url")
                URL
            }

            @Keep
            enum class Orientation {
                @SerializedName("left")
                LEFT,

                @SerializedName("right")
                RIGHT
            }
        }
    }

    @Keep
    data class ExitButton(
        val type: Type?,
        val service: Service?,
        val deeplink: String?,
        val track: ModalTrackDTO?
    ) {
        @Keep
        enum class Type {
            @SerializedName("close")
            CLOSE,
            @SerializedName("back")
            BACK
        }
    }

    /**
     * Shared by buttons, the exit button and automatic close; httpMethod is a free string read
     * from http_method, not an enum.
     */
    @Keep
    data class Service(val path: String?, @SerializedName("http_method") val httpMethod: String?)

    /**
     * Only style and alignment are checked against enum values; color and size pass through as raw
     * strings.
     */
    @Keep
    data class Config(
        val style: Style?,
        val alignment: Alignment?,
        val color: String?,
        val size: String?
    ) {
        @Keep
        enum class Alignment {
            @SerializedName("left")
            LEFT,

            @SerializedName("center")
            CENTER,

            @SerializedName("right")
            RIGHT
        }

        @Keep
        enum class Style {
            @SerializedName("regular")
            REGULAR,

            @SerializedName("semibold")
            SEMIBOLD
        }
    }

    /**
     * label and link have no defaults, so Gson again bypasses the constructor and hideSeparator is
     * null rather than false when absent. Footer declares no Asset of its own, so its assets list
     * uses the root Asset.
     */
    @Keep
    data class Footer(
        @SerializedName("label") val label: FooterLabel?,
        @SerializedName("link") val link: FooterLabel?,
        @SerializedName("assets") val assets: List<Asset>? = null,
        @SerializedName("hide_separator") val hideSeparator: Boolean? = false
    ) {
        @Keep
        data class FooterLabel(
            @SerializedName("text") val text: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("config") val config: Config?
        )
    }

    /**
     * The only Asset that accepts animation; it backs the root asset field and the footer assets.
     */
    @Keep
    data class Asset(
        val type: ImageType?,
        val name: String?
    ) {
        @Keep
        enum class ImageType {
            @SerializedName("url")
            URL,

            @SerializedName("animation")
            ANIMATION,

            @SerializedName("odr")
            ODR
        }
    }

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson uses it.
     * An empty object therefore yields showSpinner true and time 3.0.
     */
    @Keep
    data class AutomaticClose(
        @SerializedName("show_spinner") val showSpinner: Boolean? = true,
        @SerializedName("time") val time: Double = 3.0,
        @SerializedName("deeplink") val deeplink: String? = null,
        @SerializedName("service") val service: Service? = null,
        @SerializedName("track") val track: ModalTrackDTO? = null
    )
}
