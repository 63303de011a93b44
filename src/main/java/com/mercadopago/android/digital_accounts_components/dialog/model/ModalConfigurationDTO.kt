/*
 * Describes a modal's full content as Gson-bound data classes: header asset and title, a list of
 * labels, an info card, up to three buttons, an exit button, a footer, an automatic-close rule and
 * tracking. The outer class is the root a JSON payload is parsed into. Each nested type maps one
 * JSON object, and nested enums map fixed strings through @SerializedName on their constants.
 * Several classes declare their own nested Asset, so that name resolves to a different type
 * depending on where it is written. The classes only hold data; nothing here reads or checks it.
 */
package com.mercadopago.android.digital_accounts_components.dialog.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.track_handler.model.TrackDTO

@Keep
@StabilityInferred(parameters = 0)
data class ModalConfigurationDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("config") val config: Config?,
    @SerializedName("exit_button") val exitButton: ExitButton?,
    @SerializedName("asset") val asset: Asset?,
    @SerializedName("title") val title: Title?,
    @SerializedName("labels") val labels: List<Label>?,
    @SerializedName("config_labels") val configLabels: ConfigLabels?,
    @SerializedName("extra_info_card") val extraInfoCard: ExtraInfoCard?,
    @SerializedName("primary_button") val primaryButton: Button?,
    @SerializedName("secondary_button") val secondaryButton: Button?,
    @SerializedName("tertiary_button") val tertiaryButton: Button?,
    @SerializedName("orientation_buttons") val orientationButtons: OrientationButtons?,
    @SerializedName("config_buttons") val configButtons: ConfigButtons?,
    @SerializedName("track") val track: TrackDTO?,
    @SerializedName("footer") val footer: Footer? = null,
    @SerializedName("automatic_close") val automaticClose: AutomaticClose? = null,
    @SerializedName("is_dismissible") val isDismissible: Boolean? = true,
    @SerializedName("transparent_status_bar") val transparentStatusBar: Boolean? = false,
    @SerializedName("is_restyled") val isRestyled: Boolean? = false,
    @SerializedName("use_andes_x") val useAndesX: Boolean? = false,
    @SerializedName("header_rows") val headerRows: List<ModalConfiguration.HeaderRow>? = null
) {

    /**
     * Header image; type picks how name is read, e.g. a JSON type of "animation" maps to
     * ANIMATION.
     */
    @Keep
    @StabilityInferred(parameters = 1)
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

    @Keep
    @StabilityInferred(parameters = 1)
    data class Title(
        val text: String?,
        val config: Config?,
        val accessibilityText: String? = null
    )

    /**
     * One text line of the body; its asset is Label.Asset below, not the outer Asset, while config
     * is the outer Config.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Label(
        val text: String?,
        val asset: Asset?,
        val config: Config?,
        val accessibilityText: String? = null
    ) {

        /**
         * Shadows the outer Asset inside Label and, unlike it, carries size and accessibility text
         * and has no animation type.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class Asset(
            val type: Type?,
            val name: String?,
            val accessibilityText: String? = null,
            val size: String?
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

    /**
     * Shared shape of the primary, secondary and tertiary buttons; asset here resolves to
     * Button.Asset, which adds an orientation.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Button(
        val deeplink: String?,
        val text: String?,
        val hierarchy: Hierarchy?,
        val track: TrackDTO?,
        val service: Service?,
        val share: Share?,
        val clipboard: Clipboard?,
        val asset: Asset?,
    ) {
        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy:
         * button.copy(text = "x") yields a button whose progressBar is null. Gson still fills it
         * from its JSON key, since it sets fields directly.
         */
        var progressBar: ProgressBar? = null

        /**
         * Lets Kotlin callers set progressBar at construction; it passes the other eight values to
         * the primary constructor, then assigns the field.
         */
        constructor(
            deeplink: String?,
            text: String?,
            hierarchy: Hierarchy?,
            track: TrackDTO?,
            service: Service?,
            share: Share?,
            clipboard: Clipboard?,
            asset: Asset?,
            progressBar: ProgressBar?
        ) : this(deeplink, text, hierarchy, track, service, share, clipboard, asset) {
            this.progressBar = progressBar
        }

        @Keep
        enum class Hierarchy {
            @SerializedName("loud")
            LOUD,

            @SerializedName("quiet")
            QUIET,

            @SerializedName("transparent")
            TRANSPARENT
        }

        /**
         * Share payload; its own Asset type accepts only "url", so "odr" there parses to null.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class Share(
            val text: String?,
            val asset: Asset?
        ) {
            @Keep
            @StabilityInferred(parameters = 1)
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

        /**
         * Text to copy, plus an optional snackbar message.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class Clipboard(
            val text: String?,
            val snackBar: Snackbar?
        ) {
            @Keep
            @StabilityInferred(parameters = 1)
            data class Snackbar(
                val text: String?
            )
        }

        /**
         * Icon for a button; orientation places it on the left or right.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class Asset(
            val orientation: Orientation?,
            val type: Type?,
            val name: String?
        ) {
            @Keep
            enum class Orientation {
                @SerializedName("left")
                LEFT,

                @SerializedName("right")
                RIGHT
            }

            @Keep
            enum class Type {
                @SerializedName("odr")
                ODR,

                @SerializedName("url")
                URL
            }
        }

        /**
         * Progress state for the button; indicatorFrom, indicatorTo and indicatorDuration are kept
         * as given, with no check that one bound is below the other.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class ProgressBar(
            val loadingText: String?,
            val indicatorTo: Int?,
            val indicatorFrom: Int?,
            val indicatorDuration: Long?
        )
    }

    /**
     * Close or back control; like Button it can carry a deeplink, a service call and a track.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class ExitButton(
        val type: Type?,
        val service: Service?,
        val deeplink: String?,
        val track: TrackDTO?,
        val accessibilityText: String?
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
     * Only cardTitle, cardSubtitle and cardInfo name snake_case keys; title and asset use their
     * property names.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class ExtraInfoCard(
        val title: String?,
        val asset: Asset?,
        @SerializedName("card_title") val cardTitle: String?,
        @SerializedName("card_subtitle") val cardSubtitle: String?,
        @SerializedName("card_info") val cardInfo: String?
    ) {
        @Keep
        @StabilityInferred(parameters = 1)
        data class Asset(
            val type: Type?,
            val name: String?
        ) {
            @Keep
            enum class Type {
                @SerializedName("odr")
                ODR,

                @SerializedName("url")
                URL,
            }
        }
    }

    /**
     * Text styling shared by Title, Label and FooterLabel; color and size stay raw strings, and
     * margins are plain Ints with no unit fixed here.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Config(
        val style: Style?,
        val alignment: Alignment?,

        val marginTop: Int?,

        val marginBottom: Int?,

        val color: String?,

        val size: String?,
    ) {
        @Keep
        enum class Style {
            @SerializedName("regular")
            REGULAR,

            @SerializedName("semibold")
            SEMIBOLD
        }

        @Keep
        enum class Alignment {
            @SerializedName("left")
            LEFT,

            @SerializedName("center")
            CENTER,

            @SerializedName("right")
            RIGHT
        }
    }

    /**
     * Margins around the button group; ConfigLabels below has the same shape for the labels.
     */
    @Keep
    data class ConfigButtons(
        val marginTop: Int?,
        val marginBottom: Int?
    )

    /**
     * Chooses whether buttons stack or sit side by side; the root field is null when the key is
     * absent or holds another string.
     */
    @Keep
    enum class OrientationButtons {
        @SerializedName("vertical")
        VERTICAL,

        @SerializedName("horizontal")
        HORIZONTAL,
    }

    @Keep
    data class ConfigLabels(
        val marginTop: Int?,
        val marginBottom: Int?
    )

    /**
     * Request given as a path plus an HTTP method string, used by buttons, the exit button and
     * automatic close.
     */
    @Keep
    data class Service(
        val path: String?,
        @SerializedName("http_method") val httpMethod: String?
    )

    /**
     * Every parameter has a default, so the class gets a no-argument constructor that Gson uses; a
     * payload without "time" keeps 3.0 and one without "show_spinner" keeps true. The unit of time
     * is not fixed here.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class AutomaticClose(
        @SerializedName("show_spinner") val showSpinner: Boolean? = true,
        @SerializedName("time") val time: Double = 3.0,
        @SerializedName("deeplink") val deeplink: String? = null,
        @SerializedName("service") val service: Service? = null,
        @SerializedName("track") val track: TrackDTO? = null
    )

    /**
     * Footer text and link; assets is a list of the outer Asset type, since Footer declares none
     * of its own.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Footer(
        @SerializedName("label") val label: FooterLabel?,
        @SerializedName("link") val link: FooterLabel?,
        @SerializedName("assets") val assets: List<Asset>? = null,
        @SerializedName("hide_separator") val hideSeparator: Boolean? = false
    ) {
        /**
         * Text with an optional deeplink, styled through the outer Config.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class FooterLabel(
            @SerializedName("text") val text: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("config") val config: Config?
        )
    }

}
