/*
 * Defines the data model for an account confirmation screen, whose fields map to JSON keys through
 * Gson's SerializedName and which is passed between Android components as a Parcelable. The outer
 * item holds a title, an optional profile, an optional banner, optional account information and a
 * track. The account information holds a list of accounts and one action, and each account nests
 * icons and a navigation target. Each type flattens itself in writeToParcel and rebuilds itself in
 * its CREATOR, and outer writers call the nested writers directly, so the whole tree goes into one
 * parcel in a single depth-first order that every reader must follow exactly.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.facetec.sdk.j0
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.domain.NavigationType

import unnamed.Outlined

/**
 * Top-level model. Every field is nullable, so an absent JSON key or a 0 flag in the parcel leaves
 * that field null. track defaults to null when the constructor omits it.
 */
@Keep
@Model
data class AccountConfirmItem(
    @SerializedName("title") val title: String?,
    @SerializedName("profile") val profile: ProfileInformation?,
    @SerializedName("banner") val banner: BannerInformation?,
    @SerializedName("accounts_info") val accountsInformation: AccountsInformation?,
    @SerializedName("track") val track: Track? = null,
) : Parcelable {
    /**
     * Profile block: display name, an image given by value and ImageType, initials and an
     * identification string.
     */
    @Keep
    @Model
    data class ProfileInformation(
        @SerializedName("name") val name: String?,
        @SerializedName("image_value") val imageValue: String?,
        @SerializedName("image_type") val imageType: ImageType?,
        @SerializedName("initials") val initials: String?,
        @SerializedName("identification") val identification: String?,
    ) : Parcelable {
        /**
         * Returns 0 because none of the written values is a file descriptor; the same holds for
         * every describeContents in this model.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes five slots in fixed order: name, imageValue, image type, initials,
         * identification. createFromParcel reads them back by position, so adding or reordering a
         * field needs the same change in both methods.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(imageValue)
            // A presence flag comes before the enum because the reader calls valueOf on a non-null
            // name. A null imageType writes name, imageValue, 0, initials, identification, and the
            // reader, seeing 0, moves straight on to initials.
            if (imageType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Stored by constant name; the reader maps it back with valueOf, which throws if
                // the name matches no ImageType constant.
                dest.writeString(imageType.name)
            }
            dest.writeString(initials)
            dest.writeString(identification)
        }

        companion object CREATOR : Parcelable.Creator<ProfileInformation> {
            /**
             * Kotlin evaluates the argument list left to right, which keeps each read aligned with
             * the slot the writer filled.
             */
            override fun createFromParcel(parcel: Parcel): ProfileInformation {
                return ProfileInformation(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            /**
             * Required by the Parcelable.Creator contract for typed arrays; every slot starts
             * null.
             */
            override fun newArray(size: Int): Array<ProfileInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Banner whose type is an AndesMessageTypes constant, paired with its text.
     */
    @Keep
    @Model
    data class BannerInformation(
        @SerializedName("type") val type: AndesMessageTypes?,
        @SerializedName("text") val text: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: presence flag for type, the type name when present, then text. A banner with a
         * null type and the text "Hi" writes 0 and then "Hi".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
            dest.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<BannerInformation> {
            override fun createFromParcel(parcel: Parcel): BannerInformation {
                return BannerInformation(
                    if (parcel.readInt() == 0) null else AndesMessageTypes.valueOf(parcel.readString()!!),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<BannerInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups the account list with one action; either may be null on its own.
     */
    @Keep
    @Model
    data class AccountsInformation(
        @SerializedName("accounts") val accounts: List<Account>?,
        @SerializedName("action") val action: Action?,
    ) : Parcelable {
        @Keep
        @Model
        data class Account(
            @SerializedName("id") val id: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("thumbnail") val thumbnail: Icon?,
            @SerializedName("first_subtitle") val firstSubtitle: String?,
            @SerializedName("second_subtitle") val secondSubtitle: String?,
            @SerializedName("icon") val icon: Icon?,
            @SerializedName("has_contingency") val hasContingency: Boolean?,
            @SerializedName("navigation") val navigation: Navigation?,
            @SerializedName("badge") val badge: String?,
        ) : Parcelable {
            /**
             * Image reference made of a value string and its ImageType.
             */
            @Keep
            @Model
            data class Icon(
                @SerializedName("value") val value: String?,
                @SerializedName("type") val type: ImageType?,
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes value and then the flagged type. Icon writes no flag for itself, so any
                 * caller that allows a null Icon must write that flag first, as Account does.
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

                companion object CREATOR : Parcelable.Creator<Icon> {
                    override fun createFromParcel(parcel: Parcel): Icon {
                        return Icon(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<Icon?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * type is a var that defaults to DEEPLINK only when the constructor is called without
             * it. createFromParcel always passes a type, so a null written to the parcel stays
             * null and does not turn into DEEPLINK.
             */
            @Keep
            @Model
            data class Navigation(
                @SerializedName("track") val track: Track?,
                @SerializedName("deeplink") val deeplink: String?,
                @SerializedName("type") var type: NavigationType? = NavigationType.DEEPLINK,
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * track goes through writeParcelable, which records the Track's class so the
                 * reader can find its creator; the reader passes Navigation's class loader for
                 * that lookup.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeParcelable(track, flags)
                    dest.writeString(deeplink)
                    // type is a var, so Kotlin cannot smart-cast it after this check; that is why
                    // the name is read with a safe call below.
                    if (type == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeString(type?.name)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Navigation> {
                    override fun createFromParcel(parcel: Parcel): Navigation {
                        return Navigation(
                            parcel.readParcelable<Track>(Navigation::class.java.classLoader),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else NavigationType.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<Navigation?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Account layout: id, title, flagged thumbnail, firstSubtitle, secondSubtitle, flagged
             * icon, flagged hasContingency, flagged navigation, badge. Nested objects are written
             * inline through their own writeToParcel, not writeParcelable, so no class name is
             * stored and the reader calls the nested CREATOR directly.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(title)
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
                // The reader takes a presence int and, when it is not 0, a second int that becomes
                // true for any non-zero value, so the present branch must leave exactly that pair.
                if (hasContingency == null) {
                    dest.writeInt(0)
                } else {
                    j0.q(dest, 1, hasContingency)
                }
                if (navigation == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    navigation.writeToParcel(dest, flags)
                }
                dest.writeString(badge)
            }

            companion object CREATOR : Parcelable.Creator<Account> {
                /**
                 * Each flag read picks null or starts the nested read. For example, flags 1, 0, 1,
                 * 1 for thumbnail, icon, hasContingency and navigation give a thumbnail, a null
                 * icon, the boolean and a navigation.
                 */
                override fun createFromParcel(parcel: Parcel): Account {
                    return Account(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Icon.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Icon.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else Navigation.createFromParcel(parcel),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Account?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Text, deeplink and track for the single action attached to the account list.
         */
        @Keep
        @Model
        data class Action(
            @SerializedName("text") val text: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("track") val track: Track?,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * No field needs a presence flag here: the strings are written as nullable strings,
             * and writeParcelable records a null track on its own.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeString(deeplink)
                dest.writeParcelable(track, flags)
            }

            companion object CREATOR : Parcelable.Creator<Action> {
                override fun createFromParcel(parcel: Parcel): Action {
                    return Action(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable<Track>(Action::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<Action?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a presence flag for the list, then each account inline, then the flagged action.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (accounts == null) {
                dest.writeInt(0)
            } else {
                // createFromParcel expects, after flag 1, the list size and then that many
                // accounts, so whatever this helper writes before handing back the iterator must
                // match that layout.
                val iterator = Outlined.writeListStart(dest, 1, accounts)
                while (iterator.hasNext()) {
                    (iterator.next() as Account).writeToParcel(dest, flags)
                }
            }
            if (action == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                action.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<AccountsInformation> {
            override fun createFromParcel(parcel: Parcel): AccountsInformation {
                // A null list and an empty list stay distinct: flag 0 gives null, while flag 1
                // followed by size 0 gives an empty ArrayList.
                val accounts = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Capacity is preset from the count in the parcel; size 3 leads to three
                    // Account reads back to back.
                    val list = ArrayList<Account>(size)
                    repeat(size) {
                        list.add(Account.createFromParcel(parcel))
                    }
                    list
                }
                return AccountsInformation(
                    accounts,
                    if (parcel.readInt() == 0) null else Action.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<AccountsInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Outer layout: title, flagged profile, flagged banner, flagged accountsInformation, then
     * track through writeParcelable. An item with only a title and a track therefore writes the
     * title, three 0 flags and the track.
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
        dest.writeParcelable(track, flags)
    }

    companion object CREATOR : Parcelable.Creator<AccountConfirmItem> {
        /**
         * Mirrors writeToParcel step by step; readParcelable uses this class's loader to find the
         * Track creator.
         */
        override fun createFromParcel(parcel: Parcel): AccountConfirmItem {
            return AccountConfirmItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProfileInformation.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BannerInformation.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountsInformation.createFromParcel(parcel),
                parcel.readParcelable<Track>(AccountConfirmItem::class.java.classLoader),
            )
        }

        /**
         * Creates the typed array Android needs when unparcelling arrays of this item.
         */
        override fun newArray(size: Int): Array<AccountConfirmItem?> {
            return arrayOfNulls(size)
        }
    }
}
