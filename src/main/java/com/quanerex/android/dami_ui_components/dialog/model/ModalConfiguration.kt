/*
 * Models the full content of a modal dialog, including exit button, main asset, title, labels,
 * extra info, up to three buttons, footer and automatic close, so it can travel through an Android
 * Parcel. Each nested type writes its fields in a fixed order in writeToParcel, and a private
 * Parcel constructor reads them back in exactly that order, so both sides must change together.
 * The private extension functions at the end of the file put a presence int before every nullable
 * value. Enums travel by constant name, and lists travel as a size followed by the element bodies.
 */
package com.quanerex.android.dami_ui_components.dialog.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrack

/**
 * Every field is optional except isDismissible, which defaults to true. The Parcel constructor
 * further down reads the fields in the same order as this parameter list, which is also the order
 * writeToParcel uses.
 */
data class ModalConfiguration(
    val id: String?,
    val exitButton: ExitButton? = null,
    val mainAsset: MainAsset? = null,
    val title: Title? = null,
    val labels: List<Label>? = null,
    val extraInfo: ExtraInfo? = null,
    val primaryButton: Button? = null,
    val secondaryButton: Button? = null,
    val tertiaryButton: Button? = null,
    val orientationButtons: OrientationButtons? = null,
    val track: ModalTrack? = null,
    val footer: Footer? = null,
    val automaticClose: AutomaticClose? = null,
    val isDismissible: Boolean = true,
) : Parcelable {

    /**
     * A null showSpinner survives a round trip because it goes through the boolean presence
     * helpers. time is a non-null Double, defaults to 3.0 and is written without a flag.
     */
    data class AutomaticClose(
        val showSpinner: Boolean? = true,
        val time: Double = 3.0,
        val deeplink: String? = null,
        val service: Service? = null,
        val track: ModalTrack? = null,
    ) : Parcelable {
        /**
         * With the defaults (true, 3.0, null, null, null), this reads the ints 1 and 1 as
         * showSpinner = true, then the double 3.0, then a null string, then two 0 flags for
         * service and track.
         */
        private constructor(source: Parcel) : this(
            source.readBooleanObject(),
            source.readDouble(),
            source.readString(),
            source.readParcel { Service.CREATOR.createFromParcel(it) },
            source.readParcel { ModalTrack.CREATOR.createFromParcel(it) },
        )

        /**
         * Returning 0 declares that the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents() = 0

        /**
         * This order must stay identical to the private constructor above. Swapping any two writes
         * makes every later read take the wrong bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeBooleanObject(showSpinner)
            dest.writeDouble(time)
            dest.writeString(deeplink)
            dest.writeParcel(service, flags)
            dest.writeParcel(track, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AutomaticClose?> =
                object : Parcelable.Creator<AutomaticClose?> {
                    override fun createFromParcel(source: Parcel): AutomaticClose = AutomaticClose(source)
                    // Fills an array of the requested size with nulls for Parcel array reads.
                    override fun newArray(size: Int): Array<AutomaticClose?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * The private constructor and writeToParcel below handle all eight fields in declaration
     * order. Each Parcelable field and the hierarchy enum sits behind a presence flag.
     */
    data class Button(
        val deeplink: String? = null,
        val text: String? = null,
        val hierarchy: Hierarchy? = null,
        val track: ModalTrack? = null,
        val service: Service? = null,
        val share: Share? = null,
        val clipboard: Clipboard? = null,
        val asset: Asset? = null,
    ) : Parcelable {
        /**
         * A hierarchy name that matches no constant makes valueOf throw IllegalArgumentException.
         * A present flag followed by a null string fails on the !! operator.
         */
        private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readParcel { Hierarchy.valueOf(it.readString()!!) },
            source.readParcel { ModalTrack.CREATOR.createFromParcel(it) },
            source.readParcel { Service.CREATOR.createFromParcel(it) },
            source.readParcel { Share.CREATOR.createFromParcel(it) },
            source.readParcel { Clipboard.CREATOR.createFromParcel(it) },
            source.readParcel { Asset.CREATOR.createFromParcel(it) },
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deeplink)
            dest.writeString(text)
            // writeEnum writes flag 1 and then the name. For example, QUIET is stored as the int 1
            // followed by the string "QUIET", which the readParcel lambda above turns back into
            // QUIET.
            dest.writeEnum(hierarchy)
            dest.writeParcel(track, flags)
            dest.writeParcel(service, flags)
            dest.writeParcel(share, flags)
            dest.writeParcel(clipboard, flags)
            dest.writeParcel(asset, flags)
        }

        /**
         * Unlike the other asset types, orientation and type are non-null with defaults LEFT and
         * ODR. They are therefore written as bare names with no presence flag.
         */
        data class Asset(
            val orientation: AndesButtonIconOrientation = AndesButtonIconOrientation.LEFT,
            val type: Type = Type.ODR,
            val name: String? = null,
        ) : Parcelable {
            /**
             * Both enum names must be present and must match a constant, otherwise the !! or
             * valueOf call throws. The order is orientation, then type, then name.
             */
            private constructor(source: Parcel) : this(
                AndesButtonIconOrientation.valueOf(source.readString()!!),
                Type.valueOf(source.readString()!!),
                source.readString(),
            )

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Constants are matched by name and not by ordinal, so reordering constants keeps
                // parcels readable, but renaming one does not.
                dest.writeString(orientation.name)
                dest.writeString(type.name)
                dest.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Asset?> =
                    object : Parcelable.Creator<Asset?> {
                        override fun createFromParcel(source: Parcel): Asset = Asset(source)
                        override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
                    }
            }

            enum class Type {
                ODR, URL;

                companion object
            }
        }

        /**
         * shouldDismiss and timeDismiss have no defaults, so every construction must pass them,
         * even as null.
         */
        data class Clipboard(
            val text: String? = null,
            val snackBar: Snackbar? = null,
            val shouldDismiss: Boolean?,
            val timeDismiss: Long?,
        ) : Parcelable {
            /**
             * The read order is text, a flagged Snackbar, a flagged Boolean and then a flagged
             * Long. A null timeDismiss is only the single int 0.
             */
            private constructor(source: Parcel) : this(
                source.readString(),
                source.readParcel { Snackbar.CREATOR.createFromParcel(it) },
                source.readBooleanObject(),
                source.readLongObject(),
            )

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeParcel(snackBar, flags)
                // shouldDismiss = false is written as the ints 1 and 0. A null value is written as
                // the single int 0, so the two cases stay distinguishable.
                dest.writeBooleanObject(shouldDismiss)
                dest.writeLongObject(timeDismiss)
            }

            /**
             * Its only field is a nullable string, which Parcel.writeString and readString carry
             * directly, so no flag is needed.
             */
            data class Snackbar(
                val text: String? = null,
            ) : Parcelable {
                private constructor(source: Parcel) : this(
                    source.readString(),
                )

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(text)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Snackbar?> =
                        object : Parcelable.Creator<Snackbar?> {
                            override fun createFromParcel(source: Parcel): Snackbar = Snackbar(source)
                            override fun newArray(size: Int): Array<Snackbar?> = arrayOfNulls(size)
                        }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Clipboard?> =
                    object : Parcelable.Creator<Clipboard?> {
                        override fun createFromParcel(source: Parcel): Clipboard = Clipboard(source)
                        override fun newArray(size: Int): Array<Clipboard?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * The value is written through writeEnum and read by name in Button's Parcel constructor.
         */
        enum class Hierarchy {
            LOUD, QUIET, TRANSPARENT;

            companion object
        }

        /**
         * Share carries its own Asset type, which is separate from Button.Asset and has a nullable
         * type limited to URL.
         */
        data class Share(
            val text: String? = null,
            val asset: Asset? = null,
        ) : Parcelable {
            /**
             * The read order is text first, then a flagged Share.Asset, mirroring writeToParcel
             * below.
             */
            private constructor(source: Parcel) : this(
                source.readString(),
                source.readParcel { Asset.CREATOR.createFromParcel(it) },
            )

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeParcel(asset, flags)
            }

            /**
             * type is nullable here, so it goes through writeEnum with a flag, unlike Button.Asset
             * whose enums are always present.
             */
            data class Asset(
                val type: Type? = null,
                val name: String? = null,
            ) : Parcelable {
                /**
                 * A flag of 0 gives a null type. A flag of 1 requires the next string to be
                 * exactly "URL", otherwise valueOf throws.
                 */
                private constructor(source: Parcel) : this(
                    source.readParcel { Type.valueOf(it.readString()!!) },
                    source.readString(),
                )

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeEnum(type)
                    dest.writeString(name)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Asset?> =
                        object : Parcelable.Creator<Asset?> {
                            override fun createFromParcel(source: Parcel): Asset = Asset(source)
                            override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
                        }
                }

                enum class Type {
                    URL;

                    companion object
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Share?> =
                    object : Parcelable.Creator<Share?> {
                        override fun createFromParcel(source: Parcel): Share = Share(source)
                        override fun newArray(size: Int): Array<Share?> = arrayOfNulls(size)
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Button?> =
                object : Parcelable.Creator<Button?> {
                    override fun createFromParcel(source: Parcel): Button = Button(source)
                    override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Config is shared by Title, Label and FooterLabel. Both enums are flagged, color is a plain
     * nullable string, and size is a flagged Float.
     */
    data class Config(
        val style: Style? = null,
        val alignment: Alignment? = null,
        val color: String? = null,
        val size: Float? = null,
    ) : Parcelable {
        /**
         * A value with every field null is read back from the ints 0 and 0, a null string and the
         * int 0.
         */
        private constructor(source: Parcel) : this(
            source.readParcel { Style.valueOf(it.readString()!!) },
            source.readParcel { Alignment.valueOf(it.readString()!!) },
            source.readString(),
            source.readFloatObject(),
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeEnum(style)
            dest.writeEnum(alignment)
            dest.writeString(color)
            // A size of 14.5f is written as the int 1 followed by the float 14.5, and a null size
            // is written as the single int 0.
            dest.writeFloatObject(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> =
                object : Parcelable.Creator<Config> {
                    override fun createFromParcel(source: Parcel): Config = Config(source)
                    override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
                }
        }

        enum class Alignment {
            LEFT, CENTER, RIGHT;

            companion object
        }

        enum class Style {
            REGULAR, SEMIBOLD;

            companion object
        }
    }

    /**
     * type, service and track are flagged. deeplink goes through writeString, which carries null
     * itself.
     */
    data class ExitButton(
        val type: Type? = null,
        val service: Service? = null,
        val deeplink: String? = null,
        val track: ModalTrack? = null,
    ) : Parcelable {
        /**
         * The read order is type, service, deeplink, track, matching writeToParcel below.
         */
        private constructor(source: Parcel) : this(
            source.readParcel { Type.valueOf(it.readString()!!) },
            source.readParcel { Service.CREATOR.createFromParcel(it) },
            source.readString(),
            source.readParcel { ModalTrack.CREATOR.createFromParcel(it) },
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeEnum(type)
            dest.writeParcel(service, flags)
            dest.writeString(deeplink)
            dest.writeParcel(track, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExitButton> =
                object : Parcelable.Creator<ExitButton> {
                    override fun createFromParcel(source: Parcel): ExitButton = ExitButton(source)
                    override fun newArray(size: Int): Array<ExitButton?> = arrayOfNulls(size)
                }
        }

        enum class Type {
            CLOSE, BACK;

            companion object
        }
    }

    /**
     * ExtraInfo holds four plain strings and a flagged Asset, which sits second in the wire order.
     */
    data class ExtraInfo(
        val title: String? = null,
        val asset: Asset? = null,
        val cardTitle: String? = null,
        val cardSubtitle: String? = null,
        val cardInfo: String? = null,
    ) : Parcelable {
        /**
         * The asset flag is read between title and cardTitle. Moving it on only one side shifts
         * every later string.
         */
        private constructor(source: Parcel) : this(
            source.readString(),
            source.readParcel { Asset.CREATOR.createFromParcel(it) },
            source.readString(),
            source.readString(),
            source.readString(),
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeParcel(asset, flags)
            dest.writeString(cardTitle)
            dest.writeString(cardSubtitle)
            dest.writeString(cardInfo)
        }

        /**
         * This Asset has the same shape as Label.Asset but is a distinct type with its own
         * CREATOR, so the two cannot be exchanged.
         */
        data class Asset(
            val type: Type? = null,
            val name: String? = null,
        ) : Parcelable {
            private constructor(source: Parcel) : this(
                source.readParcel { Type.valueOf(it.readString()!!) },
                source.readString(),
            )

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeEnum(type)
                dest.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Asset?> =
                    object : Parcelable.Creator<Asset?> {
                        override fun createFromParcel(source: Parcel): Asset = Asset(source)
                        override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
                    }
            }

            enum class Type {
                ODR, URL;

                companion object
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExtraInfo?> =
                object : Parcelable.Creator<ExtraInfo?> {
                    override fun createFromParcel(source: Parcel): ExtraInfo = ExtraInfo(source)
                    override fun newArray(size: Int): Array<ExtraInfo?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * label and link have no defaults and must be passed explicitly. hideSeparator defaults to
     * false but can still be null.
     */
    data class Footer(
        val label: FooterLabel?,
        val link: FooterLabel?,
        val assets: List<MainAsset>? = null,
        val hideSeparator: Boolean? = false,
    ) : Parcelable {
        /**
         * MainAsset.CREATOR is typed non-null, so readNullableList yields an ArrayList of
         * MainAsset that fits the assets field. A list written as the ints 1 and 0 is read back as
         * empty, not null.
         */
        private constructor(source: Parcel) : this(
            source.readParcel { FooterLabel.CREATOR.createFromParcel(it) },
            source.readParcel { FooterLabel.CREATOR.createFromParcel(it) },
            source.readNullableList(MainAsset.CREATOR),
            source.readBooleanObject(),
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcel(label, flags)
            dest.writeParcel(link, flags)
            // The list is written after both labels and before hideSeparator, matching the reads
            // above.
            dest.writeNullableList(assets, flags)
            dest.writeBooleanObject(hideSeparator)
        }

        /**
         * FooterLabel is used for both the label and the link of Footer. Its three fields have no
         * defaults.
         */
        data class FooterLabel(
            val text: String?,
            val deeplink: String?,
            val config: Config?,
        ) : Parcelable {
            /**
             * The read order is two plain strings and then a flagged Config.
             */
            private constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readParcel { Config.CREATOR.createFromParcel(it) },
            )

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeString(deeplink)
                dest.writeParcel(config, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FooterLabel?> =
                    object : Parcelable.Creator<FooterLabel?> {
                        override fun createFromParcel(source: Parcel): FooterLabel = FooterLabel(source)
                        override fun newArray(size: Int): Array<FooterLabel?> = arrayOfNulls(size)
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Footer?> =
                object : Parcelable.Creator<Footer?> {
                    override fun createFromParcel(source: Parcel): Footer = Footer(source)
                    override fun newArray(size: Int): Array<Footer?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Label instances travel inside ModalConfiguration.labels as list elements, which carry no
     * per-element flag, so each element is read directly through CREATOR.
     */
    data class Label(
        val text: String? = null,
        val asset: Asset? = null,
        val config: Config? = null,
    ) : Parcelable {
        /**
         * The read order is text, then a flagged asset, then a flagged config.
         */
        private constructor(source: Parcel) : this(
            source.readString(),
            source.readParcel { Asset.CREATOR.createFromParcel(it) },
            source.readParcel { Config.CREATOR.createFromParcel(it) },
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeParcel(asset, flags)
            dest.writeParcel(config, flags)
        }

        /**
         * The type is nullable and flagged. Valid names are ODR and URL.
         */
        data class Asset(
            val type: Type? = null,
            val name: String? = null,
        ) : Parcelable {
            private constructor(source: Parcel) : this(
                source.readParcel { Type.valueOf(it.readString()!!) },
                source.readString(),
            )

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeEnum(type)
                dest.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Asset?> =
                    object : Parcelable.Creator<Asset?> {
                        override fun createFromParcel(source: Parcel): Asset = Asset(source)
                        override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
                    }
            }

            enum class Type {
                ODR, URL;

                companion object
            }
        }

        /**
         * The creator is typed as Creator<Label> rather than Label?, which lets readNullableList
         * produce the List<Label> that the labels field expects.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Label> =
                object : Parcelable.Creator<Label> {
                    override fun createFromParcel(source: Parcel): Label = Label(source)
                    override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * MainAsset is used both as the dialog's mainAsset and as Footer's asset list elements.
     */
    data class MainAsset(
        val type: Type? = null,
        val name: String? = null,
    ) : Parcelable {
        /**
         * A flag of 0 gives a null type. Otherwise one of "URL", "ANIMATION" or "ODR" must follow.
         */
        private constructor(source: Parcel) : this(
            source.readParcel { Type.valueOf(it.readString()!!) },
            source.readString(),
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeEnum(type)
            dest.writeString(name)
        }

        enum class Type {
            URL, ANIMATION, ODR;

            companion object
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MainAsset> =
                object : Parcelable.Creator<MainAsset> {
                    override fun createFromParcel(source: Parcel): MainAsset = MainAsset(source)
                    override fun newArray(size: Int): Array<MainAsset?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Not Parcelable itself. It is stored by writeEnum as a flag plus name and read back with
     * valueOf in the Parcel constructor below.
     */
    enum class OrientationButtons {
        VERTICAL, HORIZONTAL;

        companion object
    }

    /**
     * Service only stores a path and an HTTP method name. Nothing in this file performs a request.
     */
    data class Service(
        val path: String? = null,
        val httpMethod: HttpTypeMethod? = null,
    ) : Parcelable {
        /**
         * The path is read first, then a flagged POST or GET name.
         */
        private constructor(source: Parcel) : this(
            source.readString(),
            source.readParcel { HttpTypeMethod.valueOf(it.readString()!!) },
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
            dest.writeEnum(httpMethod)
        }

        /**
         * The constant names are what travel in the parcel, so "POST" and "GET" must match on both
         * sides.
         */
        enum class HttpTypeMethod {
            POST, GET;

            companion object
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Service?> =
                object : Parcelable.Creator<Service?> {
                    override fun createFromParcel(source: Parcel): Service = Service(source)
                    override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
                }
        }
    }

    data class Title(
        val text: String? = null,
        val config: Config? = null,
    ) : Parcelable {
        private constructor(source: Parcel) : this(
            source.readString(),
            source.readParcel { Config.CREATOR.createFromParcel(it) },
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeParcel(config, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title?> =
                object : Parcelable.Creator<Title?> {
                    override fun createFromParcel(source: Parcel): Title = Title(source)
                    override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalConfiguration> = object : Parcelable.Creator<ModalConfiguration> {
            override fun createFromParcel(source: Parcel): ModalConfiguration = ModalConfiguration(source)
            override fun newArray(size: Int): Array<ModalConfiguration?> = arrayOfNulls(size)
        }
    }

    /**
     * The fields are read in declaration order. The three buttons share Button.CREATOR and are
     * told apart only by position. isDismissible comes last as a bare int where any non-zero value
     * means true.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readParcel { ExitButton.CREATOR.createFromParcel(it) },
        source.readParcel { MainAsset.CREATOR.createFromParcel(it) },
        source.readParcel { Title.CREATOR.createFromParcel(it) },
        source.readNullableList(Label.CREATOR),
        source.readParcel { ExtraInfo.CREATOR.createFromParcel(it) },
        source.readParcel { Button.CREATOR.createFromParcel(it) },
        source.readParcel { Button.CREATOR.createFromParcel(it) },
        source.readParcel { Button.CREATOR.createFromParcel(it) },
        source.readParcel { OrientationButtons.valueOf(it.readString()!!) },
        source.readParcel { ModalTrack.CREATOR.createFromParcel(it) },
        source.readParcel { Footer.CREATOR.createFromParcel(it) },
        source.readParcel { AutomaticClose.CREATOR.createFromParcel(it) },
        source.readInt() != 0,
    )

    /**
     * Returning 0 means no file descriptors are included.
     */
    override fun describeContents() = 0

    /**
     * Each call here pairs with one argument of the private constructor above, in the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcel(exitButton, flags)
        dest.writeParcel(mainAsset, flags)
        dest.writeParcel(title, flags)
        // For two labels this writes the int 1, the int 2, then each label's text, asset flag and
        // config flag in turn.
        dest.writeNullableList(labels, flags)
        dest.writeParcel(extraInfo, flags)
        dest.writeParcel(primaryButton, flags)
        dest.writeParcel(secondaryButton, flags)
        dest.writeParcel(tertiaryButton, flags)
        // A HORIZONTAL value becomes the int 1 followed by "HORIZONTAL", and a null value becomes
        // the single int 0.
        dest.writeEnum(orientationButtons)
        dest.writeParcel(track, flags)
        dest.writeParcel(footer, flags)
        dest.writeParcel(automaticClose, flags)
        // isDismissible is non-null, so no presence flag is written, just 1 or 0.
        dest.writeInt(if (isDismissible) 1 else 0)
    }
}

// Nullable values are written behind a presence flag: 0 for null, 1 followed by the value.

private inline fun <T> Parcel.readParcel(read: (Parcel) -> T): T? =
    if (readInt() == 0) null else read(this)

/**
 * Only the value's own fields are written, not its class name, so the reader must call the
 * matching CREATOR itself through a readParcel lambda.
 */
private fun Parcel.writeParcel(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

/**
 * The name is stored rather than the ordinal, so the reader rebuilds the constant with valueOf on
 * the enum type it expects.
 */
private fun Parcel.writeEnum(value: Enum<*>?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeString(value.name)
    }
}

/**
 * This reads up to two ints. The sequence 0 gives null, 1 then 0 gives false, and 1 then 1 gives
 * true. Any non-zero value counts as true.
 */
private fun Parcel.readBooleanObject(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/**
 * This is the writing side of readBooleanObject. A present value always costs two ints and a null
 * costs one.
 */
private fun Parcel.writeBooleanObject(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * The flag is read first. Only when it is non-zero is a long read, so a null consumes only one
 * int.
 */
private fun Parcel.readLongObject(): Long? =
    if (readInt() != 0) readLong() else null

/**
 * This pairs with readLongObject. A value of 2000L is written as the int 1 followed by the long
 * 2000.
 */
private fun Parcel.writeLongObject(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

/**
 * Same layout as readLongObject, with a float after the flag.
 */
private fun Parcel.readFloatObject(): Float? =
    if (readInt() != 0) readFloat() else null

/**
 * This pairs with readFloatObject and is used only for Config.size.
 */
private fun Parcel.writeFloatObject(value: Float?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeFloat(value)
    }
}

// A present list is written as its size followed by each element, without per-element flags.
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    // A flag of 0 means a null list. An empty list arrives as flag 1 with size 0 and comes back as
    // an empty ArrayList.
    if (readInt() == 0) {
        return null
    }
    // A negative size makes the ArrayList constructor throw IllegalArgumentException before any
    // element is read.
    val size = readInt()
    val list = ArrayList<T>(size)
    var index = 0
    // The loop reads exactly size element bodies through the creator. With size 2 it calls
    // createFromParcel twice.
    while (index != size) {
        list.add(creator.createFromParcel(this))
        index++
    }
    return list
}

/**
 * The element type is non-null, so every element is written as a full body. This matches
 * readNullableList, which expects no per-element flag.
 */
private fun Parcel.writeNullableList(list: List<Parcelable>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The size is written before any element so the reader knows how many bodies to consume
        // before the next field.
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}
