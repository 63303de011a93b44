/*
 * InteractionScreen holds the content, tracking settings and nested parts of one screen, and can
 * be sent as a Java Serializable or as an Android Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, because a Parcel keeps no field
 * names. Each nullable non-string value is written after an int flag: 0 means null and nothing
 * follows, 1 means the value follows. The nested types each write and read their own bytes through
 * their own writeToParcel and CREATOR.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor: empty strings,
 * true for isTrackEventsEnable, false for isRestyle, an empty list for buttons and null for the
 * rest.
 */
@Keep
@Model
data class InteractionScreen (
    var type: String? = "",
    var toBeShown: String? = "",
    var messageId: String? = "",
    var trackPath: String? = "",
    var trackCause: String? = "",
    @SerializedName("track_events_enable")
    var isTrackEventsEnable: Boolean? = true,
    var trackData: Map<String, Any>? = null,
    var titleBar: String? = "",
    var imageUrl: String? = "",
    var title: String? = "",
    var subtitle: String? = "",
    var bodyArea: String? = "",
    var closeButton: CloseAction? = null,
    var helpLink: HelpLink? = null,
    var buttonsStyle: String? = "",
    var buttons: List<Button>? = emptyList(),
    var ftuItems: List<ItemRow>? = null,
    var styles: Styles? = null,
    var helpRate: HelpRate? = null,
    var isRestyle: Boolean? = false
): Serializable, Parcelable {
    /**
     * Zero says the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which records null by itself, so only the other nullable
     * values get a presence flag here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(toBeShown)
        dest.writeString(messageId)
        dest.writeString(trackPath)
        dest.writeString(trackCause)
        if (isTrackEventsEnable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints: false is written as 1 then 0, true as 1 then 1,
            // and null as a single 0.
            dest.writeInt(if(isTrackEventsEnable as Boolean) 1 else 0)
        }
        if (trackData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The map is written as a flag, a size, then key and value pairs in iteration order.
            // writeValue tags each value with its type so readValue can rebuild it, and it throws
            // on a type Parcel cannot marshal.
            dest.writeInt(trackData!!.size)
            for ((key1, value) in trackData!!) {
                dest.writeString(key1)
                dest.writeValue(value)
            }
        }
        dest.writeString(titleBar)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(bodyArea)
        if (closeButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object's bytes come right after its flag, in a layout that CloseAction
            // alone defines.
            closeButton!!.writeToParcel(dest, flags)
        }
        if (helpLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            helpLink!!.writeToParcel(dest, flags)
        }
        dest.writeString(buttonsStyle)
        if (buttons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Lists are written as a flag, a count, then each element in order, with no flag per
            // element.
            dest.writeInt(buttons!!.size)
            for (button in buttons!!) {
                button.writeToParcel(dest, flags)
            }
        }
        if (ftuItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ftuItems!!.size)
            for (itemRow in ftuItems!!) {
                itemRow.writeToParcel(dest, flags)
            }
        }
        if (styles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            styles!!.writeToParcel(dest, flags)
        }
        if (helpRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            helpRate!!.writeToParcel(dest, flags)
        }
        // isRestyle is written last, so a new field has to go at the same position in both this
        // method and createFromParcel.
        if (isRestyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(isRestyle as Boolean) 1 else 0)
        }
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<InteractionScreen> {
        /**
         * Each flag read here decides whether more reads follow. If this order differs from
         * writeToParcel, every later read lands on the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): InteractionScreen {
            val type: String? = parcel.readString()
            val toBeShown = parcel.readString()
            val messageId = parcel.readString()
            val trackPath = parcel.readString()
            val trackCause = parcel.readString()
            // Reading ints 1 then 0 gives false, while a lone 0 gives null and consumes no second
            // int.
            val isTrackEventsEnable =
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt() != 0
            val trackData: Map<String, Any>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    // Keys and values are stored as read, nulls included
                    val map: LinkedHashMap<String?, Any?> = LinkedHashMap(count)
                    for (i in 0 until count) {
                        val key = parcel.readString()
                        map[key] = parcel.readValue(
                            InteractionScreen::class.java.classLoader
                        )
                    }
                    // The cast only changes the static type. Generics are erased, so there is no
                    // runtime check on keys or values.
                    @Suppress("UNCHECKED_CAST")
                    (map as Map<String, Any>)
                }
            val titleBar = parcel.readString()
            val imageUrl = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val bodyArea = parcel.readString()
            val closeButton: CloseAction? =
                if (parcel.readInt() == 0) {
                    null
                } else CloseAction.CREATOR.createFromParcel(parcel)
            val helpLink: HelpLink? =
                if (parcel.readInt() == 0) {
                    null
                } else HelpLink.CREATOR.createFromParcel(parcel)
            val buttonsStyle = parcel.readString()
            // The list is rebuilt as an ArrayList whose capacity is the stored count. An empty
            // list comes back empty, and a null list comes back null.
            val buttons: ArrayList<Button>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val collection = ArrayList<Button>(count)
                    for (i in 0 until count) {
                        collection.add(Button.CREATOR.createFromParcel(parcel))
                    }
                    collection
                }
            val ftuItems: ArrayList<ItemRow>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val collection = ArrayList<ItemRow>(count)
                    for (i in 0 until count) {
                        collection.add(ItemRow.CREATOR.createFromParcel(parcel))
                    }
                    collection
                }
            val styles: Styles? =
                if (parcel.readInt() == 0) {
                    null
                } else Styles.CREATOR.createFromParcel(parcel)
            val helpRate: HelpRate? =
                if (parcel.readInt() == 0) {
                    null
                } else HelpRate.CREATOR.createFromParcel(parcel)
            val isRestyle =
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt() != 0
            return InteractionScreen(
                type,
                toBeShown,
                messageId,
                trackPath,
                trackCause,
                isTrackEventsEnable,
                trackData,
                titleBar,
                imageUrl,
                title,
                subtitle,
                bodyArea,
                closeButton,
                helpLink,
                buttonsStyle,
                buttons,
                ftuItems,
                styles,
                helpRate,
                isRestyle
            )
        }

        /**
         * Returns an array of size nulls for the framework to fill when it reads arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<InteractionScreen?> {
            return arrayOfNulls(size)
        }
    }
}
