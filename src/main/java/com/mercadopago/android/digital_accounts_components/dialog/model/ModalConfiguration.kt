/*
 * Holds a data-only description of a modal dialog that is filled from JSON through Gson and handed
 * between Android components as a Parcelable. ModalConfiguration is the root, and each part of the
 * modal is a nested type: text blocks, assets, buttons with their actions, footer, header rows and
 * timed close. Text styling comes from the shared Config type, and actions come from Service,
 * Track and deeplink strings. Only Button defines its own Parcel format; every other type relies
 * on the code generated by @Parcelize.
 */
package com.mercadopago.android.digital_accounts_components.dialog.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.ParcelCompat
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import java.util.Locale
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class ModalConfiguration(
    val id: String?,
    val config: Config? = null,
    val exitButton: ExitButton? = null,
    val mainAsset: MainAsset? = null,
    val title: Title? = null,
    val labels: List<Label>? = null,
    val configLabels: ConfigLabels? = null,
    val extraInfo: ExtraInfo? = null,
    val primaryButton: Button? = null,
    val secondaryButton: Button? = null,
    val tertiaryButton: Button? = null,
    val orientationButtons: OrientationButtons? = null,
    val configButtons: ConfigButtons? = null,
    val track: Track? = null,
    val footer: Footer? = null,
    val automaticClose: AutomaticClose? = null,
    val isDismissible: Boolean = true,
    val transparentStatusBar: Boolean = false,
    val headerRows: List<HeaderRow>? = null,
    @SerializedName("is_restyled") val isRestyled: Boolean = false,
    @SerializedName("use_andes_x") val useAndesX: Boolean = false,
) : Parcelable {

    enum class OrientationButtons {
        VERTICAL,
        HORIZONTAL;

        companion object
    }
    
    /**
     * Text styling shared by the root config, Title, Label and FooterLabel. Each property is
     * nullable, so an unset one stays null rather than taking a value here; color is a plain
     * string and the margins are bare Ints whose unit is not fixed by this type.
     */
    @Keep
    @Model
    @Parcelize
    data class Config(
        val style: Style? = null,
        val alignment: Alignment? = null,
        val color: String? = null,
        val size: Float? = null,
        val marginTop: Int? = null,
        val marginBottom: Int? = null
    ) : Parcelable {

        enum class Style {
            REGULAR,
            SEMIBOLD;

            companion object
        }

        enum class Alignment {
            LEFT,
            CENTER,
            RIGHT;

            companion object
        }
    }

    /**
     * Vertical spacing for the group of buttons as a whole, not for a single button.
     */
    @Keep
    @Model
    @Parcelize
    data class ConfigButtons(
        val marginTop: Int? = null,
        val marginBottom: Int? = null,
    ) : Parcelable

    /**
     * Vertical spacing for the list of labels as a whole.
     */
    @Keep
    @Model
    @Parcelize
    data class ConfigLabels(
        val marginTop: Int? = null,
        val marginBottom: Int? = null,
    ) : Parcelable

    /**
     * All fields are optional and independent, so one button can carry a deeplink, a service call,
     * share data and clipboard data together.
     */
    @Keep
    @Model
    @Parcelize
    data class Button(
        val deeplink: String? = null,
        val text: String? = null,
        val hierarchy: Hierarchy? = null,
        val track: Track? = null,
        val service: Service? = null,
        val share: Share? = null,
        val clipboard: Clipboard? = null,
        val asset: Asset? = null
    ) : Parcelable {

        // Kept out of the primary constructor, so it is not part of equals, hashCode, toString or copy.
        var progressBar: ProgressBar? = null

        /**
         * Lets callers set progressBar when the button is built; create below uses it so the
         * unparceled value is restored.
         */
        constructor(
            deeplink: String? = null,
            text: String? = null,
            hierarchy: Hierarchy? = null,
            track: Track? = null,
            service: Service? = null,
            share: Share? = null,
            clipboard: Clipboard? = null,
            asset: Asset? = null,
            progressBar: ProgressBar? = null
        ) : this(deeplink, text, hierarchy, track, service, share, clipboard, asset) {
            this.progressBar = progressBar
        }

        companion object : Parceler<Button> {
            /**
             * The write order here must match the read order in create exactly; adding, removing
             * or swapping a field on only one side shifts every later read.
             */
            override fun Button.write(parcel: Parcel, flags: Int) {
                parcel.writeString(deeplink)
                parcel.writeString(text)
                // Stored as the enum name, or null when absent, and turned back into the enum by
                // Hierarchy.fromValue.
                parcel.writeString(hierarchy?.name)
                parcel.writeParcelable(track, flags)
                parcel.writeParcelable(service, flags)
                parcel.writeParcelable(share, flags)
                parcel.writeParcelable(clipboard, flags)
                parcel.writeParcelable(asset, flags)
                parcel.writeParcelable(progressBar, flags)
            }

            /**
             * Reads the values in the same order write stored them; a null written by
             * writeParcelable reads back as null.
             */
            override fun create(parcel: Parcel): Button {
                val deeplink = parcel.readString()
                val text = parcel.readString()
                val hierarchy = Hierarchy.fromValue(parcel.readString())
                val track = ParcelCompat.readParcelable(parcel, Track::class.java.classLoader, Track::class.java)
                val service = ParcelCompat.readParcelable(parcel, Service::class.java.classLoader, Service::class.java)
                val share = ParcelCompat.readParcelable(parcel, Share::class.java.classLoader, Share::class.java)
                val clipboard =
                    ParcelCompat.readParcelable(parcel, Clipboard::class.java.classLoader, Clipboard::class.java)
                val asset = ParcelCompat.readParcelable(parcel, Asset::class.java.classLoader, Asset::class.java)
                val progressBar =
                    ParcelCompat.readParcelable(parcel, ProgressBar::class.java.classLoader, ProgressBar::class.java)
                // Calls the secondary constructor, so progressBar is restored along with the eight
                // primary fields.
                return Button(deeplink, text, hierarchy, track, service, share, clipboard, asset, progressBar)
            }
        }

        enum class Hierarchy {
            LOUD,
            QUIET,
            TRANSPARENT;

            companion object {
                /**
                 * Null gives null; "quiet" becomes "QUIET" and gives QUIET. A name that matches no
                 * constant, such as "ghost", makes valueOf throw IllegalArgumentException.
                 * Locale.ROOT keeps the device locale's casing rules from changing letters such as
                 * i.
                 */
                fun fromValue(value: String?): Hierarchy? = value?.let { valueOf(it.uppercase(Locale.ROOT)) }
            }
        }

        /**
         * Unlike the other Asset types, orientation and type are non-null and default to LEFT and
         * ODR; only name may be null.
         */
        @Keep
        @Model
        @Parcelize
        data class Asset(
            val orientation: AndesButtonIconOrientation = AndesButtonIconOrientation.LEFT,
            val type: Type = Type.ODR,
            val name: String? = null
        ) : Parcelable {
            enum class Type {
                ODR,
                URL;

                companion object
            }
        }

        /**
         * Values for a progress indicator tied to the button: start and end points as Ints and a
         * duration as a Long, whose units this type does not define.
         */
        @Keep
        @Model
        @Parcelize
        data class ProgressBar(
            val loadingText: String? = null,
            val indicatorTo: Int? = null,
            val indicatorFrom: Int? = null,
            val indicatorDuration: Long? = null,
        ) : Parcelable

        /**
         * Clipboard text together with an optional snackbar message.
         */
        @Keep
        @Model
        @Parcelize
        data class Clipboard(
            val text: String? = null,
            val snackBar: Snackbar? = null
        ) : Parcelable {

            @Keep
            @Model
            @Parcelize
            data class Snackbar(
                val text: String? = null
            ) : Parcelable
        }

        /**
         * Text to share plus an optional asset whose type is URL, IMAGE or TEXT_TO_SHARE.
         */
        @Keep
        @Model
        @Parcelize
        data class Share(
            val text: String? = null,
            val asset: Asset? = null
        ) : Parcelable {

            @Keep
            @Model
            @Parcelize
            data class Asset(
                val type: Type? = null,
                val name: String? = null
            ) : Parcelable {

                enum class Type {
                    URL,
                    IMAGE,
                    TEXT_TO_SHARE;

                    companion object
                }
            }
        }
    }

    /**
     * The exit control's type is CLOSE or BACK; like Button, it can also carry a service call, a
     * deeplink and tracking data.
     */
    @Keep
    @Model
    @Parcelize
    data class ExitButton(
        val type: Type? = null,
        val service: Service? = null,
        val deeplink: String? = null,
        val track: Track? = null,
        val accessibilityText: String? = null
    ) : Parcelable {

        enum class Type {
            CLOSE,
            BACK;

            companion object
        }
    }

    /**
     * A path and an HTTP method; both are nullable, so a method may be missing even when a path is
     * set.
     */
    @Keep
    @Model
    @Parcelize
    data class Service(
        val path: String? = null,
        val httpMethod: HttpTypeMethod? = null
    ) : Parcelable {

        enum class HttpTypeMethod {
            POST,
            GET;

            companion object
        }
    }

    /**
     * Title text with its own Config and a separate accessibility text.
     */
    @Keep
    @Model
    @Parcelize
    data class Title(
        val text: String? = null,
        val config: Config? = null,
        val accessibilityText: String? = null
    ) : Parcelable

    @Keep
    @Model
    @Parcelize
    data class Label(
        val text: String? = null,
        val accessibilityText: String? = null,
        val asset: Asset? = null,
        val config: Config? = null
    ) : Parcelable {

        /**
         * Also reused by HeaderRow. Beyond type and name it adds an accessibility text and a Float
         * size.
         */
        @Keep
        @Model
        @Parcelize
        data class Asset(
            val type: Type? = null,
            val name: String? = null,
            val accessibilityText: String? = null,
            val size: Float? = null
        ) : Parcelable {
            enum class Type {
                ODR,
                URL;

                companion object
            }
        }
    }

    /**
     * Title, asset and three card text fields, all optional.
     */
    @Keep
    @Model
    @Parcelize
    data class ExtraInfo(
        val title: String? = null,
        val asset: Asset? = null,
        val cardTitle: String? = null,
        val cardSubtitle: String? = null,
        val cardInfo: String? = null
    ) : Parcelable {

        @Keep
        @Model
        @Parcelize
        data class Asset(
            val type: Type? = null,
            val name: String? = null
        ) : Parcelable {
            enum class Type {
                ODR,
                URL;

                companion object
            }
        }
    }

    /**
     * Also used for the list of assets in Footer.
     */
    @Keep
    @Model
    @Parcelize
    data class MainAsset(
        val type: Type? = null,
        val name: String? = null
    ) : Parcelable {

        enum class Type {
            URL,
            ANIMATION,
            ODR;

            companion object
        }
    }

    /**
     * label and link have no defaults, so Kotlin callers must pass them, even as null.
     * hideSeparator is nullable but defaults to false.
     */
    @Keep
    @Model
    @Parcelize
    data class Footer(
        val label: FooterLabel?,
        val link: FooterLabel?,
        val assets: List<MainAsset>? = null,
        val hideSeparator: Boolean? = false
    ) : Parcelable {

        @Keep
        @Model
        @Parcelize
        data class FooterLabel(
            val text: String?,
            val deeplink: String?,
            val config: Config?
        ) : Parcelable
    }

    /**
     * prioritizeTitle is a nullable Boolean, so null is a third state beside true and false.
     */
    @Keep
    @Model
    @Parcelize
    data class HeaderRow(
        val title: String? = null,
        val description: String? = null,
        val asset: Label.Asset? = null,
        val prioritizeTitle: Boolean? = null
    ) : Parcelable

    /**
     * time is a non-null Double that defaults to 3.0, and showSpinner defaults to true. The close
     * can carry its own deeplink, service call and tracking data.
     */
    @Keep
    @Model
    @Parcelize
    data class AutomaticClose(
        val showSpinner: Boolean? = true,
        val time: Double = 3.0,
        val deeplink: String? = null,
        val service: Service? = null,
        val track: Track? = null
    ) : Parcelable
}
