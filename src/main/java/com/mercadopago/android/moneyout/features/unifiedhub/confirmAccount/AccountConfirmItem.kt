/*
 * Models a confirm-account screen payload: Gson fills it from JSON by the names in
 * @SerializedName, and Android can pass it between components as a tree of Parcelables. Each
 * writeToParcel writes its fields in declaration order. A nullable nested object or enum is
 * written as a 0/1 presence int followed by its content only when present. Each CREATOR reads back
 * in that same order, rebuilding enums from their name with valueOf. Reads and writes are matched
 * only by position, so any field added, removed or reordered in one writeToParcel must change the
 * matching createFromParcel the same way.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.NavigationType

/**
 * Root of the payload, holding the title, account holder profile, banner, account list with its
 * action, and an optional track. Each nested part is written inline by its own writeToParcel
 * rather than through writeParcelable, so no class name is stored for them.
 */
@Model
@Keep
data class AccountConfirmItem(
    @SerializedName("title") val title: String?,
    @SerializedName("profile") val profile: ProfileInformation?,
    @SerializedName("banner") val banner: BannerInformation?,
    @SerializedName("accounts_info") val accountsInformation: AccountsInformation?,
    @SerializedName("track") val track: Track? = null
) : Parcelable {

    /**
     * ProfileInformation item contains all the information about the account holder.
     */
    @Model
    @Keep
    data class ProfileInformation(
        @SerializedName("name") val name: String?,
        @SerializedName("image_value") val imageValue: String?,
        @SerializedName("image_type") val imageType: ImageType?,
        @SerializedName("initials") val initials: String?,
        @SerializedName("identification") val identification: String?
    ) : Parcelable {

        /**
         * Android looks for a static field named CREATOR when it rebuilds this type from a parcel.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProfileInformation> {
                // Reads name, imageValue, the imageType flag and name, initials, then
                // identification, the same order that writeToParcel uses.
                override fun createFromParcel(parcel: Parcel) = ProfileInformation(
                    name = parcel.readString(),
                    imageValue = parcel.readString(),
                    imageType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The `!!` holds because a flag of 1 is always followed by a constant
                        // name. valueOf throws if that name is not a constant of the ImageType
                        // enum on the reading side.
                        ImageType.valueOf(parcel.readString()!!)
                    },
                    initials = parcel.readString(),
                    identification = parcel.readString()
                )

                // Lets the framework create typed arrays of this class, with every slot null.
                override fun newArray(size: Int) = arrayOfNulls<ProfileInformation>(size)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(imageValue)
            // Example: a null imageType writes just 0. A set imageType writes 1 and then the
            // constant's name string.
            if (imageType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(imageType.name)
            }
            dest.writeString(initials)
            dest.writeString(identification)
        }
    }

    /**
     * BannerInformation contains the information about the banner shown to the holder.
     */
    @Model
    @Keep
    data class BannerInformation(
        @SerializedName("type") val type: AndesMessageTypes?,
        @SerializedName("text") val text: String?
    ) : Parcelable {

        /**
         * Static CREATOR used to read a BannerInformation back from a parcel.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BannerInformation> {
                // The type flag is read before the text, matching the write order.
                override fun createFromParcel(parcel: Parcel) = BannerInformation(
                    type = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Fails the same way as the other valueOf reads if the writer and reader
                        // disagree on the AndesMessageTypes constants.
                        AndesMessageTypes.valueOf(parcel.readString()!!)
                    },
                    text = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BannerInformation>(size)
            }
        }

        /**
         * Returns 0, since the banner holds no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null type writes only 0. A set type writes 1 and then its constant name.
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
            dest.writeString(text)
        }
    }

    /**
     * AccountsInformation contains a list of the available accounts to the user
     */
    @Model
    @Keep
    data class AccountsInformation(
        @SerializedName("accounts") val accounts: List<Account>?,
        @SerializedName("action") val action: Action?
    ) : Parcelable {

        /**
         * Static CREATOR for the accounts block. It reads the accounts and then the action, each
         * behind its own flag.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AccountsInformation> {
                // Each Account is read by calling Account.CREATOR directly, so the bytes hold only
                // its fields and no class name.
                override fun createFromParcel(parcel: Parcel) = AccountsInformation(
                    accounts = if (parcel.readInt() == 0) null else mutableListOf<Account>().apply {
                        // The count comes right after the presence flag. Example: two accounts are
                        // written as 1, 2, then account A's fields, then account B's fields.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Account.CREATOR.createFromParcel(parcel))
                        }
                    },
                    action = if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<AccountsInformation>(size)
            }
        }

        /**
         * Returns 0, because nothing in this block is a file descriptor.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null list writes only 0. An empty list writes 1 and then 0, so it reads back as an
            // empty list and not as null.
            if (accounts == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size goes before the elements so the reader knows how many Account records
                // to read.
                dest.writeInt(accounts.size)
                for (element in accounts) {
                    element.writeToParcel(dest, flags)
                }
            }
            // The action flag is written after all the accounts, which matches the order the
            // reader consumes them.
            if (action == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                action.writeToParcel(dest, flags)
            }
        }

        /**
         * One selectable account row. Its nested Icon and Navigation are written inline, each
         * behind a presence flag.
         */
        @Model
        @Keep
        data class Account(
            @SerializedName("id") val id: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("thumbnail") val thumbnail: Icon?,
            @SerializedName("first_subtitle") val firstSubtitle: String?,
            @SerializedName("second_subtitle") val secondSubtitle: String?,
            @SerializedName("icon") val icon: Icon?,
            @SerializedName("has_contingency") val hasContingency: Boolean?,
            @SerializedName("navigation") val navigation: Navigation?,
            @SerializedName("badge") val badge: String?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Account> {
                    // Reads fields in write order, one presence flag before each nullable object
                    // or Boolean.
                    override fun createFromParcel(parcel: Parcel) = Account(
                        id = parcel.readString(),
                        title = parcel.readString(),
                        thumbnail = if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel),
                        firstSubtitle = parcel.readString(),
                        secondSubtitle = parcel.readString(),
                        icon = if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel),
                        hasContingency = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        navigation = if (parcel.readInt() == 0) null else Navigation.CREATOR.createFromParcel(parcel),
                        badge = parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Account>(size)
                }
            }

            /**
             * Returns 0, since an account holds no file descriptors.
             */
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(title)
                // The thumbnail flag comes between title and firstSubtitle, and the reader must
                // keep the same position.
                if (thumbnail == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    thumbnail.writeToParcel(dest, flags)
                }
                dest.writeString(firstSubtitle)
                dest.writeString(secondSubtitle)
                if (icon == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    icon.writeToParcel(dest, flags)
                }
                // Example: null writes 0, true writes 1 then 1, and false writes 1 then 0.
                if (hasContingency == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (hasContingency) 1 else 0)
                }
                // Navigation writes its own track, deeplink and type after this flag.
                if (navigation == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    navigation.writeToParcel(dest, flags)
                }
                // badge is the last field, so the reader reads it last.
                dest.writeString(badge)
            }

            /**
             * Image reference made of a value string and an optional ImageType, which is written
             * by name behind a flag.
             */
            @Model
            @Keep
            data class Icon(
                @SerializedName("value") val value: String?,
                @SerializedName("type") val type: ImageType?
            ) : Parcelable {

                /**
                 * Static CREATOR for Icon, which Account's reader calls directly.
                 */
                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Icon> {
                        override fun createFromParcel(parcel: Parcel) = Icon(
                            value = parcel.readString(),
                            type = if (parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!)
                        )

                        override fun newArray(size: Int) = arrayOfNulls<Icon>(size)
                    }
                }

                /**
                 * Returns 0, since an icon holds no file descriptors.
                 */
                override fun describeContents() = 0

                /**
                 * Writes value first and then the type flag, matching the reader.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(value)
                    if (type == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeString(type.name)
                    }
                }
            }

            /**
             * type is mutable and defaults to DEEPLINK only when a constructor call leaves it out.
             * Unparcelling always passes it, so a null type stays null.
             */
            @Model
            @Keep
            data class Navigation(
                @SerializedName("track") val track: Track?,
                @SerializedName("deeplink") val deeplink: String?,
                @SerializedName("type") var type: NavigationType? = NavigationType.DEEPLINK
            ) : Parcelable {
                /**
                 * Static CREATOR for Navigation, which Account's reader calls after a flag of 1.
                 */
                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Navigation> {
                        override fun createFromParcel(parcel: Parcel) = Navigation(
                            track = parcel.readParcelable(Navigation::class.java.classLoader),
                            deeplink = parcel.readString(),
                            type = if (parcel.readInt() == 0) null else NavigationType.valueOf(parcel.readString()!!)
                        )

                        override fun newArray(size: Int) = arrayOfNulls<Navigation>(size)
                    }
                }

                override fun describeContents() = 0

                /**
                 * The order is track, deeplink, type flag, then the type name, mirrored by
                 * createFromParcel.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeParcelable(track, flags)
                    dest.writeString(deeplink)
                    // Copied to a local because a mutable property cannot be smart-cast, and the
                    // local lets type.name compile after the null check.
                    val type = this.type
                    if (type == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeString(type.name)
                    }
                }
            }
        }

        /**
         * Action which contains the text, track and deeplink.
         */
        @Model
        @Keep
        data class Action(
            @SerializedName("text") val text: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("track") val track: Track?
        ) : Parcelable {

            /**
             * Static CREATOR for Action. It reads text, deeplink, then track, with no flags, since
             * writeString and writeParcelable handle null.
             */
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Action> {
                    override fun createFromParcel(parcel: Parcel) = Action(
                        text = parcel.readString(),
                        deeplink = parcel.readString(),
                        track = parcel.readParcelable(Action::class.java.classLoader)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Action>(size)
                }
            }

            /**
             * Returns 0, since an action holds no file descriptors.
             */
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeString(deeplink)
                dest.writeParcelable(track, flags)
            }
        }
    }

    /**
     * Entry point the framework uses to rebuild the whole payload.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountConfirmItem> {
            // Reads title, then the profile, banner and accounts blocks each behind a flag, then
            // the track.
            override fun createFromParcel(parcel: Parcel) = AccountConfirmItem(
                title = parcel.readString(),
                profile = if (parcel.readInt() == 0) null else ProfileInformation.CREATOR.createFromParcel(parcel),
                banner = if (parcel.readInt() == 0) null else BannerInformation.CREATOR.createFromParcel(parcel),
                accountsInformation = if (parcel.readInt() == 0) {
                    null
                } else {
                    AccountsInformation.CREATOR.createFromParcel(parcel)
                },
                track = parcel.readParcelable(AccountConfirmItem::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<AccountConfirmItem>(size)
        }
    }

    /**
     * Returns 0, since no part of the payload holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the root fields in the order createFromParcel reads them, handing each nested part
     * its own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (profile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profile.writeToParcel(dest, flags)
        }
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
        if (accountsInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accountsInformation.writeToParcel(dest, flags)
        }
        // writeParcelable records the track's class name, which readParcelable needs to find its
        // CREATOR.
        dest.writeParcelable(track, flags)
    }
}
