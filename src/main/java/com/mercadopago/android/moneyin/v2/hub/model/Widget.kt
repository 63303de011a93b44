/*
 * Holds a hub widget, its nested actions, data rows and account status, which Gson fills from JSON
 * and Android passes between components as a Parcel. Each class writes its own Parcel format.
 * writeToParcel emits fields in a fixed order, and the Parcel constructor reads them back in that
 * same order, so a field added, removed or reordered must change both sides together. A nullable
 * nested object or list is preceded by an int flag, 0 for null and 1 for present, and an enum is
 * written as its constant name.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class Widget(
    val id: String?,
    val type: WidgetType?,
    val title: String?,
    val subtitle: String?,
    @SerializedName("content_description") val contentDescription: String?,
    val icon: String?,
    val deeplink: String?,
    val badge: Badge?,
    val data: List<Data>?,
    val actions: List<Action>?,
    val track: Track?
) : Parcelable {
    /**
     * SerializedName maps each JSON string to a constant, but a Parcel stores the constant name
     * instead: JSON "cash_rapipago" becomes CASH_RAPIPAGO, and writeToParcel stores
     * "CASH_RAPIPAGO".
     */
    @Keep
    enum class WidgetType {
        @SerializedName("account_data") ACCOUNT_DATA,
        @SerializedName("pull_transaction") PULL_TRANSACTION,
        @SerializedName("cash_rapipago") CASH_RAPIPAGO,
        @SerializedName("pix") PIX,
        @SerializedName("remittances") REMITTANCES
    }

    /**
     * All three fields are non-null, so no presence flags are written, and reading uses !! on each
     * string.
     */
    @Keep
    data class AccountStatus(
        val icon: String,
        val status: Type,
        val description: String
    ) : Parcelable {
        /**
         * Type.valueOf throws IllegalArgumentException if the stored name matches no constant.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Type.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(status.name)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Action calls this CREATOR directly after reading a flag of 1, so it must consume exactly
         * the three strings written above.
         */
        companion object CREATOR : Parcelable.Creator<AccountStatus> {
            override fun createFromParcel(parcel: Parcel): AccountStatus {
                return AccountStatus(parcel)
            }

            override fun newArray(size: Int): Array<AccountStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * JSON uses "unconsented_blocked" for BLOCKED, while a Parcel stores "BLOCKED".
     */
    @Keep
    enum class Type {
        @SerializedName("delays") DELAYS,
        @SerializedName("disabled") DISABLED,
        @SerializedName("unconsented") UNCONSENTED,
        @SerializedName("unconsented_blocked") BLOCKED
    }

    @Keep
    data class Action(
        val id: String?,
        val icon: String?,
        val title: String?,
        @SerializedName("content_description") val contentDescription: String?,
        @SerializedName("account_status") val accountStatus: AccountStatus?,
        val value: String?,
        val description: String?,
        val deeplink: String?,
        val track: Track?
    ) : Parcelable {
        /**
         * Each flag is read before its object, as writeToParcel writes it. A flag of 0 means
         * nothing follows for that object, so the next read is the following string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AccountStatus.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel)
        )
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(icon)
            parcel.writeString(title)
            parcel.writeString(contentDescription)
            // The flag is needed because AccountStatus writes no marker of its own for null.
            if (accountStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                accountStatus.writeToParcel(parcel, flags)
            }
            parcel.writeString(value)
            parcel.writeString(description)
            parcel.writeString(deeplink)
            if (track == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                track.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action {
                return Action(parcel)
            }

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Data(val title: String?, val value: String?, val icon: String?, val track: Track?) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel)
        )
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(value)
            parcel.writeString(icon)
            if (track == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                track.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Lists are stored as a presence flag, then the size, then each element in turn.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else WidgetType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // For two Data items the stream holds 1, 2, then two Data records. An empty list (flag
            // 1, size 0) comes back empty, not null.
            val size = parcel.readInt()
            ArrayList<Data>(size).apply { repeat(size) { add(Data.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Action>(size).apply { repeat(size) { add(Action.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel)
    )

    /**
     * Example: a Widget with type PIX, no badge, null data, one Action and no track writes id, 1,
     * "PIX", five strings, 0, 0, 1, 1, the Action record, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag lets the reader call WidgetType.valueOf only when a name was written.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(contentDescription)
        parcel.writeString(icon)
        parcel.writeString(deeplink)
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            for (item in actions) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Widget> {
        override fun createFromParcel(parcel: Parcel): Widget {
            return Widget(parcel)
        }

        override fun newArray(size: Int): Array<Widget?> {
            return arrayOfNulls(size)
        }
    }
}
