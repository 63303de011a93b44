/*
 * Holds the content of a bottom sheet, an optional header title and an optional list of account
 * rows, as Gson-mapped data classes keyed by the JSON names in @SerializedName, and flattens the
 * whole tree into an Android Parcel by hand. Each nested type writes its own fields and is rebuilt
 * through its CREATOR, whose createFromParcel calls the secondary constructor that takes a Parcel.
 * Every nullable nested object is preceded by an int flag, 0 for absent and 1 for present. Each
 * constructor reads fields in exactly the order writeToParcel wrote them, so adding or reordering
 * a field means changing both sides together.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transfers_components.core.track.Track

@Keep
@Model
@StabilityInferred(parameters = 0)
data class BottomSheetModel(
    @SerializedName("header")
    val header: Header?,
    @SerializedName("body")
    val body: Body?
) : Parcelable {
    // Parcelable Methods
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Body.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes the header block and then the body block, each behind its own presence flag; a sheet
     * with no header but a body yields 0, 1, then the body's fields, which the Parcel constructor
     * consumes in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class Header(
        @SerializedName("title")
        val title: Title
    ) : Parcelable {

        // Parcelable Methods
        constructor(parcel: Parcel) : this(
            Title.CREATOR.createFromParcel(parcel)
        )

        /**
         * Title is non-null here, so no presence flag is written and the Parcel constructor reads
         * the Title straight away; making title nullable would require adding a flag on both
         * sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            title.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header = Header(parcel)

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }
    }

    @Keep
    @Model
    @StabilityInferred(parameters = 0)
    data class Body(
        @SerializedName("accounts")
        val accounts: List<Account>?
    ) : Parcelable {

        // Parcelable Methods
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                // The count written by writeToParcel sizes the list and sets how many Account
                // records are read back.
                val size = parcel.readInt()
                val list = ArrayList<Account>(size)
                repeat(size) { list.add(Account.CREATOR.createFromParcel(parcel)) }
                list
            }
        )

        /**
         * Layout is the presence flag, then the list size, then each account in list order: two
         * accounts give 1, 2, account one, account two, while a null list writes only 0, and an
         * empty list writes 1, 0 and reads back as an empty list rather than null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (accounts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(accounts.size)
                for (account in accounts) {
                    account.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel): Body = Body(parcel)

            override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
        }
    }

    @Keep
    @Model
    @StabilityInferred(parameters = 0)
    data class Account(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: Title?,
        @SerializedName("subtitle")
        val subtitle: Title?,
        @SerializedName("thumbnail")
        val thumbnail: Thumbnail?,
        @SerializedName("action_icon")
        val actionIcon: String?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("track")
        val track: Track?
    ) : Parcelable {

        // Parcelable Methods
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Title.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Title.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Thumbnail.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Account::class.java.classLoader)
        )

        /**
         * Strings go through writeString, which carries null itself, so only the nested Title and
         * Thumbnail objects need explicit 0/1 flags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (title == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                title.writeToParcel(parcel, flags)
            }
            if (subtitle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                subtitle.writeToParcel(parcel, flags)
            }
            if (thumbnail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                thumbnail.writeToParcel(parcel, flags)
            }
            parcel.writeString(actionIcon)
            parcel.writeString(deeplink)
            // Track is written with its class name by writeParcelable and read back by
            // readParcelable using this class's loader, so its null case is handled by the Parcel
            // rather than by a flag.
            parcel.writeParcelable(track, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account = Account(parcel)

            override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
        }
    }

    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class Title(
        @SerializedName("text")
        val text: String?
    ) : Parcelable {

        // Parcelable Methods
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title = Title(parcel)

            override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
        }
    }

    @Keep
    @Model
    @StabilityInferred(parameters = 1)
    data class Thumbnail(
        @SerializedName("value")
        val value: String?,
        @SerializedName("type")
        val type: ImageType?
    ) : Parcelable {

        // Parcelable Methods
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The enum is stored by constant name and restored with valueOf, so a name that no
                // longer matches an ImageType constant makes reading throw.
                parcel.writeString(type.name)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Thumbnail> {
            override fun createFromParcel(parcel: Parcel): Thumbnail = Thumbnail(parcel)

            override fun newArray(size: Int): Array<Thumbnail?> = arrayOfNulls(size)
        }
    }

    @Keep
    @Model
    enum class ImageType {
        @SerializedName("url")
        URL,

        @SerializedName("odr")
        ODR
    }

    /**
     * Lets Android rebuild the top-level model from a Parcel, delegating to the constructor that
     * reads the header and body flags.
     */
    companion object CREATOR : Parcelable.Creator<BottomSheetModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetModel = BottomSheetModel(parcel)

        override fun newArray(size: Int): Array<BottomSheetModel?> = arrayOfNulls(size)
    }
}
